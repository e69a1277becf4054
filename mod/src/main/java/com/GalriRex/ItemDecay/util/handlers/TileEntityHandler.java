/*
 * Registers the stasis chest tile entity class under the mod-id-prefixed key
 * "itemdecay:stasis_chest".
 */
package com.GalriRex.ItemDecay.util.handlers;

import com.GalriRex.ItemDecay.blocks.tileentity.TileEntityStasisChest;
import com.GalriRex.ItemDecay.util.Reference;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityHandler
{
	public static void registerTileEntities()
	{
		GameRegistry.registerTileEntity(TileEntityStasisChest.class, Reference.MOD_ID + ":stasis_chest");
	}
}
