// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/** Entries by registry name. */
public interface IForgeRegistry<V> {
    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    V getValue(ResourceLocation key);
}
