// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** The client's world: it belongs to no server. */
public class WorldClient extends World {
    public WorldClient(int dimension) {
        super(null, dimension);
    }
}
