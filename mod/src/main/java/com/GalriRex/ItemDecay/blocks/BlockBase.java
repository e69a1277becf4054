/*
 * Base for the mod's blocks. Constructing one names it under Reference.MOD_ID and queues the block
 * in ModBlocks.BLOCKS and a matching ItemBlock in ModItems.ITEMS, so it must be built before
 * RegistryHandler registers those lists.
 */
package com.GalriRex.ItemDecay.blocks;

import com.GalriRex.ItemDecay.Main;
import com.GalriRex.ItemDecay.init.ModBlocks;
import com.GalriRex.ItemDecay.init.ModItems;
import com.GalriRex.ItemDecay.util.IHasModel;
import com.GalriRex.ItemDecay.util.Reference;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class BlockBase extends Block implements IHasModel
{
	public BlockBase(String name, Material material)
	{
		super(material);
		setRegistryName(Reference.MOD_ID, name);
		ModBlocks.BLOCKS.add(this);
		// The ItemBlock takes the block's registry name, so registerModels finds the model under
		// that same name.
		ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
	}

	@Override
	public void registerModels()
	{
		Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
