package com.GalriRex.ItemDecay.blocks.container;

import com.GalriRex.ItemDecay.blocks.tileentity.TileEntityStasisChest;
import com.GalriRex.ItemDecay.util.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The chest's slots in rows of nine, then the player's inventory rows and hotbar, laid out on the
 * 176 x 222 chest background.
 */
public class ContainerStasisChest extends Container
{
	public ContainerStasisChest(InventoryPlayer playerInv, TileEntityStasisChest tileEntity, EntityPlayer player)
	{
		// Slot i sits at column i % 9 and row i / 9; slot 10 lands at x 26, y 36.
		for(int i = 0; i < Reference.STASIS_CHEST_SIZE; i++)
			func_75146_a(new SlotItemHandler(tileEntity.handler, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		
		for(int i = 0; i < 27; i++)
			func_75146_a(new Slot(playerInv, 9 + i, 8 + i % 9 * 18, 139 + i / 9 * 18));
		// The hotbar sits 58 pixels below the first player row, at y 197.
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(playerInv, i, 8 + i * 18, 197));
	}
}
