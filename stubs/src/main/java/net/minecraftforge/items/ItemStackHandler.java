// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/** Slots of stacks; in NBT each stack that is not empty stands under its slot's number. */
public class ItemStackHandler implements IItemHandler {
    protected final NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    protected void onContentsChanged(int slot) {
    }

    public NBTTagCompound serializeNBT() {
        NBTTagCompound compound = new NBTTagCompound();
        for (int slot = 0; slot < stacks.size(); slot++)
            if (!stacks.get(slot).func_190926_b()) compound.func_74782_a(String.valueOf(slot), stacks.get(slot).func_77955_b(new NBTTagCompound()));
        return compound;
    }

    public void deserializeNBT(NBTTagCompound compound) {
        // Unlike Forge's handler, this stub does not read a slot count from the tag and does not
        // call onLoad afterwards.
        for (int slot = 0; slot < stacks.size(); slot++)
            stacks.set(slot, new ItemStack(compound.func_74775_l(String.valueOf(slot))));
    }
}
