// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;

public class TickEvent {
    public enum Phase {
        START, END
    }

    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    /** Posted on the server for each world, at the START and at the END of its tick. */
    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(Phase phase, World world) {
            super(phase);
            this.world = world;
        }
    }
}
