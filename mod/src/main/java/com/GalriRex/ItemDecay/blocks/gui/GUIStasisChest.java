/*
 * Client screen for the stasis chest. It wraps a ContainerStasisChest built from the same
 * inventories and, on each background pass, binds the vanilla 54-slot chest texture and copies its
 * top-left 176 by 222 region to the screen's left and top offsets.
 */
package com.GalriRex.ItemDecay.blocks.gui;

import com.GalriRex.ItemDecay.blocks.container.ContainerStasisChest;
import com.GalriRex.ItemDecay.blocks.tileentity.TileEntityStasisChest;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The chest's screen, drawn on the vanilla six-row chest background.
 */
public class GUIStasisChest extends GuiContainer
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft:textures/gui/container/generic_54.png");

	public GUIStasisChest(InventoryPlayer playerInv, TileEntityStasisChest tileEntity, EntityPlayer player)
	{
		super(new ContainerStasisChest(playerInv, tileEntity, player));
		// 176 by 222 fits the container's layout, whose hotbar row sits at y 197.
		this.field_146999_f = 176;
		this.field_147000_g = 222;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
