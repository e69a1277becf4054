package com.GalriRex.ItemDecay.proxy;

import net.minecraft.item.Item;

public class CommonProxy {

    /**
     * Empty on the common side; model registration only matters where a client proxy overrides
     * this.
     */
    public void registerItemRenderer(Item item, int meta, String id) {

    }
}
