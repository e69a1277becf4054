// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /** Host part: the model location given to each item. */
    public static final Map<Item, ModelResourceLocation> models = new HashMap<>();

    /**
     * Ignores metadata, unlike Forge.
     */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        models.put(item, model);
    }
}
