package com.GalriRex.ItemDecay.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ModItems {

    /**
     * Mutable shared list; anything added here is visible to every user of ITEMS.
     */
    public static final List<Item> ITEMS = new ArrayList<Item>();
}
