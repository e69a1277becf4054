// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private static final Item AIR = new Item().setRegistryName("minecraft", "air");

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** Reads a stack that func_77955_b wrote; an unknown or missing item gives an empty stack. */
    public ItemStack(NBTTagCompound compound) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74762_e("Count"));
        func_77964_b(compound.func_74762_e("Damage"));
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", func_77973_b().getRegistryName().toString());
        // Minecraft stores Count as a byte and Damage as a short, not as ints.
        compound.func_74768_a("Count", count);
        compound.func_74768_a("Damage", damage);
        return compound;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == AIR || count <= 0;
    }

    /** The minecraft:air item when the stack is empty. */
    public Item func_77973_b() {
        return func_190926_b() ? AIR : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int size) {
        count = size;
    }

    public int func_77976_d() {
        return func_77973_b().maxStackSize;
    }

    public boolean func_77984_f() {
        return !func_190926_b() && item.maxDamage > 0;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_77964_b(int meta) {
        damage = Math.max(meta, 0);
    }

    public int func_77958_k() {
        return func_77973_b().maxDamage;
    }

    /** Adds the damage to a damageable stack; true when that takes it past its maximum. */
    public boolean func_96631_a(int amount, Random random, EntityPlayerMP damager) {
        // Random and damager go unused here; Minecraft rolls Unbreaking with them.
        if (!func_77984_f()) return false;
        func_77964_b(damage + amount);
        return damage > func_77958_k();
    }
}
