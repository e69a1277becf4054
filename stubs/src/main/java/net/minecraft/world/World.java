// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

public class World {
    private static final IBlockState AIR = new Block(null).setRegistryName("minecraft", "air").func_176223_P();

    /** A world of no server is a client's. */
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final Random field_73012_v = new Random();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    /** Host part: each particle spawned, as {type, x, y, z, xSpeed, ySpeed, zSpeed}. */
    public final List<Object[]> particles = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public World(MinecraftServer server, int dimension) {
        field_72995_K = server == null;
        field_73011_w = new WorldProvider(dimension);
        if (server != null) server.worlds.add(this);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        // Unset positions read as air; no chunk is loaded or generated, unlike Minecraft.
        return blocks.getOrDefault(pos, AIR);
    }

    /** A new block replaces the tile entity there with its own, if it has one. */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        // The flags are ignored and no neighbours or clients are notified, unlike Minecraft, where
        // flags 1 and 2 ask for block updates and sending to clients; this stub also always
        // returns true.
        IBlockState old = blocks.put(pos, newState);
        Block block = newState.func_177230_c();
        if (old == null || old.func_177230_c() != block)
            func_175690_a(pos, block.hasTileEntity(newState) ? block.createTileEntity(this, newState) : null);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        for (TileEntity tileEntity : field_147482_g)
            if (tileEntity.func_174877_v().equals(pos)) return tileEntity;
        return null;
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        field_147482_g.remove(func_175625_s(pos));
        if (tileEntity == null) return;
        tileEntity.func_145834_a(this);
        tileEntity.func_174878_a(pos);
        field_147482_g.add(tileEntity);
    }

    /** A player joins the world's player list too. */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(new Object[] {particleType, x, y, z, xSpeed, ySpeed, zSpeed});
    }
}
