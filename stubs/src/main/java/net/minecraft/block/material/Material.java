// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.block.material;

public class Material {
    /** IRON */
    public static final Material field_151573_f = new Material();
    /** WOOD */
    public static final Material field_151575_d = new Material();
}
