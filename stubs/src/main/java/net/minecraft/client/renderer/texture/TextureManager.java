// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Host part: each texture bound, in order. */
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation resource) {
        bound.add(resource);
    }
}
