/*
 * Runs ServerSideMethods tool decay and then item decay on every world tick, at the END phase
 * only.
 */
package com.GalriRex.ItemDecay;

import com.GalriRex.ItemDecay.util.server.ServerSideMethods;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class Handlers {
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Each world tick event fires in both a START and an END phase, so this check keeps the
        // decay steps to one run per tick.
        if (event.phase == TickEvent.Phase.END) {
            ServerSideMethods.ServerToolDecay(event);
            ServerSideMethods.ServerItemDecay(event);
        }
    }
}
