package com.GalriRex.ItemDecay.blocks.tileentity;

import com.GalriRex.ItemDecay.util.Reference;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds the chest's slots. It does not answer the item handler capability, so the decay pass never
 * finds its contents.
 */
public class TileEntityStasisChest extends TileEntity
{
	public final ItemStackHandler handler = new ItemStackHandler(Reference.STASIS_CHEST_SIZE)
	{
		@Override
		protected void onContentsChanged(int slot)
		{
			// Marks the tile entity dirty on every slot change so its contents are saved.
			func_70296_d();
		}
	};

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// The key "Inventory" must match the one written below, or saved contents are not found.
		handler.deserializeNBT(compound.func_74775_l("Inventory"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		compound.func_74782_a("Inventory", handler.serializeNBT());
		return super.func_189515_b(compound);
	}
}
