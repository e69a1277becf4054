// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public Entity(World worldIn) {
        field_70170_p = worldIn;
    }

    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
    }

    /**
     * Always false; Forge asks the entity's attached capabilities.
     */
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return false;
    }

    /**
     * Always null, for the same reason.
     */
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }

    @Override
    public String toString() {
        return String.format("%s[x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), field_70165_t, field_70163_u, field_70161_v);
    }
}
