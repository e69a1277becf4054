/*
 * Tests the decay pass on a client-side host. It covers what startup registers, the models the
 * client proxy sets, and how tools, armour and stacks wear in the inventory, the ender chest,
 * storage blocks and storage entities. It also covers the ignore lists, the timing of passes and
 * the particle burst sent to the client. Each test gets a new world and player from Host.start,
 * and tests that change Reference settings set them back before asserting, so a failed assertion
 * cannot leave them changed for later tests in the JVM.
 */
package com.GalriRex.ItemDecay;

import static com.GalriRex.ItemDecay.Host.*;
import static org.junit.Assert.*;

import com.GalriRex.ItemDecay.blocks.tileentity.TileEntityStasisChest;
import com.GalriRex.ItemDecay.init.ModBlocks;
import com.GalriRex.ItemDecay.init.ModItems;
import com.GalriRex.ItemDecay.proxy.ClientProxy;
import com.GalriRex.ItemDecay.proxy.CommonProxy;
import com.GalriRex.ItemDecay.util.Reference;
import com.GalriRex.ItemDecay.util.handlers.GuiHandler;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Before;
import org.junit.Test;

public class DecayTest {
    @Before
    public void start() throws Exception {
        // Main loads only for the first test in the JVM; later calls only rebuild the server,
        // world and player.
        Host.start(Side.CLIENT);
    }

    @Test
    public void startRegistersBlocksItemsTileEntityChannelGuiAndConfig() {
        // assertSame shows the registries hold the very objects that ModItems and ModBlocks
        // created, not copies.
        assertSame(ModItems.HOTBAR_STABILIZER, ForgeRegistries.ITEMS.getValue(new ResourceLocation("itemdecay:hotbar_stabilizer")));
        assertSame(ModItems.INVENTORY_STABILIZER, ForgeRegistries.ITEMS.getValue(new ResourceLocation("itemdecay:inventory_stabilizer")));
        assertSame(ModBlocks.STASIS_FIELD_BLOCK, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("itemdecay:stasis_field")));
        assertSame(ModBlocks.STASIS_CHEST, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("itemdecay:stasis_chest")));
        assertEquals(TileEntityStasisChest.class, GameRegistry.tileEntities.get("itemdecay:stasis_chest"));
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Main.instance) instanceof GuiHandler);
        assertNotNull(CommonProxy.simpleNetworkWrapper);
        assertTrue(new File(Loader.instance().getConfigDir(), "itemdecay.cfg").isFile());
    }

    @Test
    public void clientProxyGivesEveryItemItsModel() {
        assertTrue(Main.proxy instanceof ClientProxy);
        // Four items: the two stabilizers and the ItemBlocks of the stasis field and stasis chest
        // blocks.
        assertEquals(4, ModItems.ITEMS.size());
        for (Item item : ModItems.ITEMS)
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.models.get(item).toString());
    }

    @Test
    public void toolsArmourAndEnderChestToolsWearEvery21Ticks() {
        ItemStack pickaxe = give(4, PICKAXE, 1);
        ItemStack helmet = give(39, HELMET, 1);
        ItemStack stored = new ItemStack(PICKAXE);
        player.func_71005_bN().func_70299_a(0, stored);
        tick(21);
        assertEquals(1, pickaxe.func_77952_i());
        assertEquals(1, helmet.func_77952_i());
        assertEquals(1, stored.func_77952_i());
    }

    @Test
    public void wornOutToolIsRemovedUnlessOneLastUse() {
        ItemStack pickaxe = give(0, PICKAXE, 1);
        // Damage 249 of 250, so one more wear step reaches the maximum.
        pickaxe.func_77964_b(249);
        // With oneLastUse the pickaxe stays at damage 250 with a count of 1; once the setting is
        // off again, the next step removes it and the count drops to 0.
        Reference.oneLastUse = true;
        tick(21);
        Reference.oneLastUse = false;
        assertEquals(1, pickaxe.func_190916_E());
        assertEquals(250, pickaxe.func_77952_i());
        tick(21);
        assertEquals(0, pickaxe.func_190916_E());
    }

    @Test
    public void stacksDecayAtTheirRatesWithToolsInStorageWornByTheInterval() {
        // Traced with the defaults: InvRemovalRate 3 takes the inventory stack from 10 to 7 and
        // the stack of 2 to 0, not below zero; StrRemovalRate 1 takes the ender chest, chest block
        // and minecart stacks from 10 to 9.
        ItemStack inventory = give(3, COBBLESTONE, 10);
        ItemStack few = give(20, COBBLESTONE, 2);
        // The saddle keeps its count of 1 even though the inventory rate is 3.
        ItemStack saddle = give(21, SADDLE, 1);
        ItemStack ender = new ItemStack(COBBLESTONE, 10);
        player.func_71005_bN().func_70299_a(5, ender);
        ItemStackHandler chest = chestAt(new BlockPos(30, 64, 0));
        chest.setStackInSlot(0, new ItemStack(COBBLESTONE, 10));
        // A tool in storage takes toolDamagePerSecond for each second of RemovalInterval: 300
        // ticks / 20 = 15 damage.
        chest.setStackInSlot(1, new ItemStack(PICKAXE));
        EntityMinecartChest minecart = new EntityMinecartChest(-30, 64, 0);
        minecart.items.setStackInSlot(0, new ItemStack(COBBLESTONE, 10));
        decayPass();
        assertEquals(7, inventory.func_190916_E());
        assertEquals(0, few.func_190916_E());
        assertEquals(1, saddle.func_190916_E());
        assertEquals(9, ender.func_190916_E());
        assertEquals(9, chest.getStackInSlot(0).func_190916_E());
        assertEquals(15, chest.getStackInSlot(1).func_77952_i());
        assertEquals(9, minecart.items.getStackInSlot(0).func_190916_E());
    }

    @Test
    public void ignoredItemsContainersAndEntitiesKeepTheirStacks() {
        Item stone = item("stone", 64, 0);
        ItemStack ignored = give(3, stone, 10);
        ItemStackHandler chest = chestAt(new BlockPos(30, 64, 0));
        chest.setStackInSlot(0, new ItemStack(COBBLESTONE, 10));
        EntityMinecartChest minecart = new EntityMinecartChest(-30, 64, 0);
        minecart.items.setStackInSlot(0, new ItemStack(COBBLESTONE, 10));
        // Items are matched by registry name; the chest block is matched by its registry name and
        // the minecart by its class's simple name.
        Reference.ignoredItems = Reference.StringToRL(new String[] {"minecraft:stone"});
        Reference.ignoredEntities = new String[] {"minecraft:chest", "EntityMinecartChest"};
        decayPass();
        // Reset before the asserts so later tests in this JVM see empty lists.
        Reference.ignoredItems = new ResourceLocation[0];
        Reference.ignoredEntities = new String[0];
        assertEquals(10, ignored.func_190916_E());
        assertEquals(10, chest.getStackInSlot(0).func_190916_E());
        assertEquals(10, minecart.items.getStackInSlot(0).func_190916_E());
    }

    @Test
    public void itemDecayRunsOnceEveryRemovalIntervalPlusOneTicks() {
        // The decay counter carries over from earlier tests, so the loop first ticks until a pass
        // takes the first 3 (64 to 61). From then on a pass falls every RemovalInterval + 1 ticks:
        // 300 more ticks leave 61, and the 301st makes 58.
        ItemStack stack = give(3, COBBLESTONE, 64);
        while (stack.func_190916_E() == 64) tick(1);
        tick(Reference.RemovalInterval);
        assertEquals(61, stack.func_190916_E());
        tick(1);
        assertEquals(58, stack.func_190916_E());
    }

    @Test
    public void decayPassBurstsDragonBreathAboveThePlayerOnTheClient() {
        // With y 64 from Host.start, the burst is centred at x + 0.5, y + 1 and z + 0.5, which is
        // 10.5, 65.0, -2.5.
        player.field_70165_t = 10;
        player.field_70161_v = -3;
        decayPass();
        int burst = 0;
        for (Object[] particle : Minecraft.func_71410_x().field_71441_e.particles)
            if (particle[0] == EnumParticleTypes.DRAGON_BREATH && (double) particle[1] == 10.5 && (double) particle[2] == 65.0 && (double) particle[3] == -2.5) burst++;
        // Exactly 100 dragon-breath particles at that point for one pass.
        assertEquals(100, burst);
    }
}
