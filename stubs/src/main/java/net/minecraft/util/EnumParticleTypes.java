// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.util;

public enum EnumParticleTypes {
    FLAME, DRAGON_BREATH
}
