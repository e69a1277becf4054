/*
 * Base for the mod's plain items. Constructing one names it under Reference.MOD_ID and queues it
 * in ModItems.ITEMS; registerModels asks the current proxy for its inventory model at metadata 0.
 */
package com.GalriRex.ItemDecay.items;

import com.GalriRex.ItemDecay.Main;
import com.GalriRex.ItemDecay.init.ModItems;
import com.GalriRex.ItemDecay.util.IHasModel;
import com.GalriRex.ItemDecay.util.Reference;

import net.minecraft.item.Item;

public class ItemBase extends Item implements IHasModel
{
	public ItemBase(String name)
	{
		setRegistryName(Reference.MOD_ID, name);
		ModItems.ITEMS.add(this);
	}

	@Override
	public void registerModels()
	{
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
