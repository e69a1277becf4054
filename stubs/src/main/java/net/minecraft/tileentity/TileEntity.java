// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public void func_145834_a(World worldIn) {
        field_145850_b = worldIn;
    }

    public void func_174878_a(BlockPos posIn) {
        field_174879_c = posIn;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public Block func_145838_q() {
        return field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    }

    public void func_145839_a(NBTTagCompound compound) {
    }

    /**
     * Writes nothing, unlike Minecraft, which adds the id and x, y, z.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        return compound;
    }

    /** The game saves a marked tile entity with its chunk; the stand-in world is not saved. */
    public void func_70296_d() {
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
