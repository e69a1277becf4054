package com.GalriRex.ItemDecay;

import com.GalriRex.ItemDecay.util.Reference;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The host's part for the tests. Surefire gives each test class a JVM of its own, in which Main starts
 * once, from a missing config file; each test then gets a new server world with one player.
 */
public class Host {
    /**
     * Cobblestone and the saddle have a maximum damage of 0. The pickaxe (250) and helmet (165)
     * are damageable.
     */
    public static final Item COBBLESTONE = item("cobblestone", 64, 0);
    public static final Item PICKAXE = item("iron_pickaxe", 1, 250);
    public static final Item HELMET = item("iron_helmet", 1, 165);
    public static final Item SADDLE = item("saddle", 1, 0);
    /**
     * Carries the minecraft:chest id that the ignore lists name.
     */
    public static final Block CHEST = new Block(Material.field_151575_d).setRegistryName("minecraft", "chest");

    public static MinecraftServer server;
    public static World world;
    public static EntityPlayerMP player;

    /** On the client side the player is also the client's, in a client world of dimension 0. */
    public static void start(Side side) throws Exception {
        // Only the first start in a JVM loads Main, after deleting the config so defaults get
        // written. Later starts keep that side and those settings.
        if (Main.instance == null) {
            new File(Loader.instance().getConfigDir(), "itemdecay.cfg").delete();
            Loader.instance().load(Main.class, side);
        }
        // A new world on every call gives the per-world decay counters a fresh zero.
        server = new MinecraftServer();
        world = new World(server, 0);
        player = new EntityPlayerMP(world);
        // Height 64 is what puts the expected particle burst at 65.0.
        player.field_70163_u = 64;
        world.func_72838_d(player);
        if (side == Side.CLIENT) {
            Minecraft.func_71410_x().field_71441_e = new WorldClient(0);
            Minecraft.func_71410_x().field_71439_g = player;
        }
    }

    static Item item(String name, int maxStackSize, int maxDamage) {
        Item item = new Item().setRegistryName("minecraft", name).func_77625_d(maxStackSize).func_77656_e(maxDamage);
        ForgeRegistries.ITEMS.registerAll(item);
        return item;
    }

    /** Puts a new stack in a slot of the player's inventory (36-39: armour). */
    public static ItemStack give(int slot, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.field_71071_by.func_70299_a(slot, stack);
        return stack;
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /** Exactly one item decay pass, whatever the counters held. */
    public static void decayPass() {
        // Passes come every RemovalInterval + 1 ticks, so any window of that length holds exactly
        // one: 301 ticks at the default of 300.
        tick(Reference.RemovalInterval + 1);
    }

    /** A minecraft:chest block at pos, whose storage answers the item handler capability. */
    public static ItemStackHandler chestAt(BlockPos pos) {
        world.func_175656_a(pos, CHEST.func_176223_P());
        Crate crate = new Crate();
        world.func_175690_a(pos, crate);
        return crate.items;
    }

    public static class Crate extends TileEntity {
        final ItemStackHandler items = new ItemStackHandler(2);

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            // Answers for every side, null included, which is the side the decay scan asks with.
            return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            // Returns the handler for any capability. Decay asks only after hasCapability agreed,
            // so the unchecked cast holds there.
            return (T) items;
        }
    }

    /** An entity with storage, as a chest minecart. */
    public static class EntityMinecartChest extends Entity {
        public final ItemStackHandler items = new ItemStackHandler(2);

        public EntityMinecartChest(double x, double y, double z) {
            // Built in Host.world, so it must only be created after start(). Adding itself to the
            // world puts it in the entity list that decay scans.
            super(world);
            field_70165_t = x;
            field_70163_u = y;
            field_70161_v = z;
            world.func_72838_d(this);
        }

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            return (T) items;
        }
    }
}
