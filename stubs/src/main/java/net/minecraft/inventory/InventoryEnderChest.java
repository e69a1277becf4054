// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryEnderChest implements IInventory {
    private final NonNullList<ItemStack> slots = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    @Override
    public int func_70302_i_() {
        return slots.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Out-of-range index throws; the game gives an empty stack.
        return slots.get(index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        slots.set(index, stack);
    }
}
