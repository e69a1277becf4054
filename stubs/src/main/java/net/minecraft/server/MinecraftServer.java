// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer {
    /** Host part: the worlds this server ticks; a world made for this server adds itself. */
    public final List<World> worlds = new ArrayList<>();

    /** Host part: one server tick, posting WorldTickEvent START then END for each world. */
    public void tick() {
        for (World world : worlds)
            for (TickEvent.Phase phase : TickEvent.Phase.values())
                FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(phase, world));
    }
}
