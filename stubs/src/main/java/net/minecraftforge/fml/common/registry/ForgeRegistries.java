// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = registry(Block::getRegistryName);
    public static final IForgeRegistry<Item> ITEMS = registry(Item::getRegistryName);

    private static <V> IForgeRegistry<V> registry(Function<V, ResourceLocation> nameOf) {
        Map<ResourceLocation, V> entries = new HashMap<>();
        return new IForgeRegistry<V>() {
            @Override
            @SafeVarargs
            public final void registerAll(V... values) {
                for (V value : values) entries.put(nameOf.apply(value), value);
            }

            @Override
            public V getValue(ResourceLocation key) {
                // An unknown name gives null here, while Forge's registry gives its default entry,
                // such as air for blocks.
                return entries.get(key);
            }
        };
    }
}
