// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** The one event bus: tick, GUI and the mod's own subscribers alike. */
    public EventBus bus() {
        return bus;
    }
}
