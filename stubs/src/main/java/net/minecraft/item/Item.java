// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Item {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    int maxStackSize = 64;
    int maxDamage;
    private ResourceLocation registryName;

    /**
     * Null for an unmapped block; the game gives air.
     */
    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.get(block);
    }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public final Item setRegistryName(String modid, String name) {
        return setRegistryName(new ResourceLocation(modid, name));
    }

    /**
     * Forge refuses a second name.
     */
    public final Item setRegistryName(ResourceLocation name) {
        registryName = name;
        return this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
