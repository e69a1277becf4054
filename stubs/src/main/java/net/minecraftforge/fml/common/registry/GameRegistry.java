// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    /** Host part: the tile entity classes registered, by id. */
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        tileEntities.put(key, tileEntityClass);
    }
}
