// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory inventory;
    private final int index;

    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        this.inventory = inventoryIn;
        this.index = index;
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(index);
    }

    /**
     * The game also marks the inventory changed here.
     */
    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(index, stack);
    }
}
