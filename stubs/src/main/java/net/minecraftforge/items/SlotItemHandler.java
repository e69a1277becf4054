// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.items;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** A container slot over one slot of an item handler. */
public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(index);
    }

    /**
     * Needs an ItemStackHandler; Forge accepts any IItemHandlerModifiable.
     */
    @Override
    public void func_75215_d(ItemStack stack) {
        ((ItemStackHandler) itemHandler).setStackInSlot(index, stack);
    }
}
