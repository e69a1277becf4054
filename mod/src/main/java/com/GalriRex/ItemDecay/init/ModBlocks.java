package com.GalriRex.ItemDecay.init;

import java.util.ArrayList;
import java.util.List;

import com.GalriRex.ItemDecay.blocks.BlockStasisChest;
import com.GalriRex.ItemDecay.blocks.BlockStasisField;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ModBlocks {

    /**
     * Every block of the mod adds itself here, and its item block to ModItems.ITEMS.
     */
    public static final List<Block> BLOCKS = new ArrayList<Block>();

    /**
     * BLOCKS must stay declared above these fields: statics initialise in order, and each block's
     * constructor adds itself to it.
     */
    public static final Block STASIS_FIELD_BLOCK = new BlockStasisField("stasis_field", Material.field_151573_f);
    public static final Block STASIS_CHEST = new BlockStasisChest("stasis_chest", Material.field_151575_d);
}
