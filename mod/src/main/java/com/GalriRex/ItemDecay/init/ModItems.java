/*
 * Holds a shared ITEMS list and two ItemBase instances, built when the class loads from the names
 * hotbar_stabilizer and inventory_stabilizer.
 */
package com.GalriRex.ItemDecay.init;

import java.util.ArrayList;
import java.util.List;

import com.GalriRex.ItemDecay.items.ItemBase;

import net.minecraft.item.Item;

public class ModItems {

    public static final List<Item> ITEMS = new ArrayList<Item>();

    public static final Item HOTBAR_STABILIZER = new ItemBase("hotbar_stabilizer");
    public static final Item INVENTORY_STABILIZER = new ItemBase("inventory_stabilizer");
}
