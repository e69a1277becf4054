// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.client.settings;

public class GameSettings {
    /** Particles: 0 all, 1 decreased, 2 minimal. */
    public int field_74362_aa;
}
