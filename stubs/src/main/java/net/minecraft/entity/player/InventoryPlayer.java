// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Slots 0-8 the hotbar, 9-35 the main inventory, 36-39 the armour. */
public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);

    /** Each armour piece takes a quarter of the damage, at least 1; a piece worn past its maximum breaks. */
    public void func_70449_g(float damage) {
        int amount = (int) Math.max(damage / 4.0F, 1.0F);
        for (ItemStack armour : field_70460_b)
            if (armour.func_96631_a(amount, null, null)) {
                armour.func_190920_e(armour.func_190916_E() - 1);
                armour.func_77964_b(0);
            }
    }

    @Override
    public int func_70302_i_() {
        // 40 here; Minecraft's player inventory also holds the off-hand slot, giving 41.
        return 40;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index < 36 ? field_70462_a.get(index) : field_70460_b.get(index - 36);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index < 36) field_70462_a.set(index, stack);
        else field_70460_b.set(index - 36, stack);
    }
}
