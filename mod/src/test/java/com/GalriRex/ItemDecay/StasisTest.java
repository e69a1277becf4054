/*
 * Tests what keeps items from decaying: stasis field blocks within StasisFieldRange, the hotbar
 * and inventory stabilizer items, and the stasis chest, whose slots the pass never reaches. It
 * also checks the field block's right-click flame toggle and its metadata, the stabilizers'
 * shading in the inventory screen, the stasis chest's container and screen, and its NBT round
 * trip. Each test starts from a new client-side world with the player at y 64.
 */
package com.GalriRex.ItemDecay;

import static com.GalriRex.ItemDecay.Host.*;
import static org.junit.Assert.*;

import com.GalriRex.ItemDecay.blocks.BlockStasisField;
import com.GalriRex.ItemDecay.blocks.container.ContainerStasisChest;
import com.GalriRex.ItemDecay.blocks.gui.GUIStasisChest;
import com.GalriRex.ItemDecay.blocks.tileentity.TileEntityStasisChest;
import com.GalriRex.ItemDecay.init.ModBlocks;
import com.GalriRex.ItemDecay.init.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Before;
import org.junit.Test;

public class StasisTest {
    private static final Block FIELD = ModBlocks.STASIS_FIELD_BLOCK;

    @Before
    public void start() throws Exception {
        Host.start(Side.CLIENT);
    }

    @Test
    public void stasisFieldKeepsInventoryAndContainersInRangeButNotEnderChestOrArmour() {
        world.func_175656_a(new BlockPos(5, 64, 0), FIELD.func_176223_P());
        ItemStack cobblestone = give(3, COBBLESTONE, 10);
        ItemStack pickaxe = give(4, PICKAXE, 1);
        ItemStack helmet = give(39, HELMET, 1);
        ItemStack ender = new ItemStack(COBBLESTONE, 10);
        player.func_71005_bN().func_70299_a(0, ender);
        ItemStackHandler chest = chestAt(new BlockPos(10, 64, 0));
        chest.setStackInSlot(0, new ItemStack(COBBLESTONE, 10));
        decayPass();
        assertEquals(10, cobblestone.func_190916_E());
        assertEquals(0, pickaxe.func_77952_i());
        assertEquals(10, chest.getStackInSlot(0).func_190916_E());
        assertEquals(9, ender.func_190916_E());
        assertTrue(helmet.func_77952_i() > 0);
    }

    @Test
    public void outOfStasisFieldRangeEverythingDecays() {
        // At 6 blocks, one past the default range of 5, the stack drops from 10 to 7 and the
        // pickaxe wears.
        world.func_175656_a(new BlockPos(6, 64, 0), FIELD.func_176223_P());
        ItemStack cobblestone = give(3, COBBLESTONE, 10);
        ItemStack pickaxe = give(4, PICKAXE, 1);
        decayPass();
        assertEquals(7, cobblestone.func_190916_E());
        assertTrue(pickaxe.func_77952_i() > 0);
    }

    @Test
    public void eachWorldWearsItsOwnPlayersOncePerIntervalAndChecksItsOwnFields() {
        World nether = new World(server, -1);
        EntityPlayerMP traveller = new EntityPlayerMP(nether);
        traveller.field_70163_u = 64;
        nether.func_72838_d(traveller);
        nether.func_175656_a(new BlockPos(2, 64, 0), FIELD.func_176223_P());
        ItemStack cobblestone = new ItemStack(COBBLESTONE, 10);
        ItemStack helmet = new ItemStack(HELMET);
        traveller.field_71071_by.func_70299_a(3, cobblestone);
        traveller.field_71071_by.func_70299_a(39, helmet);
        tick(21);
        assertEquals(1, helmet.func_77952_i());
        decayPass();
        assertEquals(10, cobblestone.func_190916_E());
    }

    @Test
    public void rightClickTogglesTheFieldsFlamesAndItsStateMatchesItsMetadata() {
        BlockPos pos = new BlockPos(0, 70, 0);
        world.func_175656_a(pos, FIELD.func_176223_P());
        // A freshly placed field has metadata 1 with flames on, and one func_180655_c call adds 8
        // + 6 * 30 = 188 particles, the first of them FLAME.
        FIELD.func_180655_c(world.func_180495_p(pos), world, pos, new Random());
        assertEquals(8 + 6 * 30, world.particles.size());
        assertSame(EnumParticleTypes.FLAME, world.particles.get(0)[0]);
        assertEquals(1, FIELD.func_176201_c(world.func_180495_p(pos)));

        world.particles.clear();
        // A right-click flips the state: the next call adds no particles and the metadata reads 0.
        // Metadata 1 maps back to PARTICLES true and 0 to false.
        FIELD.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        FIELD.func_180655_c(world.func_180495_p(pos), world, pos, new Random());
        assertTrue(world.particles.isEmpty());
        assertEquals(0, FIELD.func_176201_c(world.func_180495_p(pos)));
        assertEquals(true, FIELD.func_176203_a(1).func_177229_b(BlockStasisField.PARTICLES));
        assertEquals(false, FIELD.func_176203_a(0).func_177229_b(BlockStasisField.PARTICLES));
    }

    @Test
    public void stabilizersProtectTheirSlotsAndShadeThemInTheInventoryScreen() {
        // Each hotbar stabilizer covers three hotbar slots, so 2 in slot 0 cover slots 0 to 5 but
        // not 6. One inventory stabilizer covers the row 9 to 17 but not 18. The stacks left
        // uncovered lose 3.
        give(0, ModItems.HOTBAR_STABILIZER, 2);
        give(9, ModItems.INVENTORY_STABILIZER, 1);
        ItemStack hotbarKept = give(5, COBBLESTONE, 10);
        ItemStack hotbarDecayed = give(6, COBBLESTONE, 10);
        ItemStack rowKept = give(17, COBBLESTONE, 10);
        ItemStack rowDecayed = give(18, COBBLESTONE, 10);
        decayPass();
        assertEquals(10, hotbarKept.func_190916_E());
        assertEquals(7, hotbarDecayed.func_190916_E());
        assertEquals(10, rowKept.func_190916_E());
        assertEquals(7, rowDecayed.func_190916_E());

        // Opening and drawing the inventory screen shades each covered slot with one rectangle: 9
        // for the row plus 2 * 3 for the hotbar, 15 in all.
        Gui.rectangles.clear();
        Minecraft.func_71410_x().func_147108_a(new GuiInventory(player));
        Minecraft.func_71410_x().draw();
        assertEquals(9 + 2 * 3, Gui.rectangles.size());
    }

    @Test
    public void threeInventoryStabilizersProtectEveryRowAndTheArmour() {
        // Three inventory stabilizers cover all three rows, 9 to 35, and the armour slots too, so
        // the last row keeps 10 and the helmet stays at damage 0.
        give(9, ModItems.INVENTORY_STABILIZER, 3);
        ItemStack lastRow = give(35, COBBLESTONE, 10);
        ItemStack helmet = give(39, HELMET, 1);
        decayPass();
        assertEquals(10, lastRow.func_190916_E());
        assertEquals(0, helmet.func_77952_i());

        Gui.rectangles.clear();
        Minecraft.func_71410_x().func_147108_a(new GuiInventory(player));
        Minecraft.func_71410_x().draw();
        // 3 * 9 row slots plus 4 armour slots gives 31 shaded rectangles.
        assertEquals(3 * 9 + 4, Gui.rectangles.size());
    }

    @Test
    public void stasisChestOpensItsContainerAndScreen() {
        // The right-click on the server side opens the container on the player and, in the same
        // call, the client's GUIStasisChest.
        BlockPos pos = new BlockPos(1, 64, 0);
        world.func_175656_a(pos, ModBlocks.STASIS_CHEST.func_176223_P());
        TileEntityStasisChest chest = (TileEntityStasisChest) world.func_175625_s(pos);
        ModBlocks.STASIS_CHEST.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);

        ContainerStasisChest container = (ContainerStasisChest) player.field_71070_bA;
        // 90 slots: 54 chest slots, then 27 inventory and 9 hotbar slots, so container slot 53 is
        // the chest's last and 81 is hotbar slot 0.
        assertEquals(90, container.field_75151_b.size());
        ItemStack cobblestone = new ItemStack(COBBLESTONE, 10);
        container.func_75139_a(53).func_75215_d(cobblestone);
        // The container slot writes straight into the tile entity's handler, keeping the same
        // stack object.
        assertSame(cobblestone, chest.handler.getStackInSlot(53));
        ItemStack hotbar = give(0, COBBLESTONE, 5);
        assertSame(hotbar, container.func_75139_a(81).func_75211_c());

        Minecraft client = Minecraft.func_71410_x();
        assertTrue(client.field_71462_r instanceof GUIStasisChest);
        client.draw();
        // Drawing the screen binds the vanilla 54-slot chest texture.
        assertTrue(client.func_110434_K().bound.contains(new ResourceLocation("minecraft:textures/gui/container/generic_54.png")));
    }

    @Test
    public void stasisChestKeepsStacksAndToolsThatStorageBesideItLoses() {
        BlockPos pos = new BlockPos(1, 64, 0);
        world.func_175656_a(pos, ModBlocks.STASIS_CHEST.func_176223_P());
        ItemStackHandler kept = ((TileEntityStasisChest) world.func_175625_s(pos)).handler;
        ItemStackHandler lost = chestAt(new BlockPos(2, 64, 0));
        for (ItemStackHandler storage : new ItemStackHandler[] {kept, lost}) {
            storage.setStackInSlot(0, new ItemStack(COBBLESTONE, 10));
            storage.setStackInSlot(1, new ItemStack(PICKAXE));
        }
        decayPass();
        assertEquals(10, kept.getStackInSlot(0).func_190916_E());
        assertEquals(0, kept.getStackInSlot(1).func_77952_i());
        assertEquals(9, lost.getStackInSlot(0).func_190916_E());
        assertEquals(15, lost.getStackInSlot(1).func_77952_i());
    }

    @Test
    public void stasisChestSlotsComeBackFromNBT() {
        // Saves to one NBT compound and loads into a new tile entity. Stack count, item and damage
        // come back in slots 0 and 53, and slot 1, which was never set, comes back empty.
        TileEntityStasisChest saved = new TileEntityStasisChest();
        saved.handler.setStackInSlot(0, new ItemStack(ModItems.HOTBAR_STABILIZER, 3));
        ItemStack pickaxe = new ItemStack(PICKAXE);
        pickaxe.func_77964_b(40);
        saved.handler.setStackInSlot(53, pickaxe);

        TileEntityStasisChest loaded = new TileEntityStasisChest();
        loaded.func_145839_a(saved.func_189515_b(new NBTTagCompound()));
        assertSame(ModItems.HOTBAR_STABILIZER, loaded.handler.getStackInSlot(0).func_77973_b());
        assertEquals(3, loaded.handler.getStackInSlot(0).func_190916_E());
        assertSame(PICKAXE, loaded.handler.getStackInSlot(53).func_77973_b());
        assertEquals(40, loaded.handler.getStackInSlot(53).func_77952_i());
        assertTrue(loaded.handler.getStackInSlot(1).func_190926_b());
    }
}
