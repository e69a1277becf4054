// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    /** The stack itself, not a copy. */
    ItemStack getStackInSlot(int slot);
}
