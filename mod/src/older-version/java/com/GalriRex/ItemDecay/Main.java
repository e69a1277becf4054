/*
 * Mod entry point: Forge fills instance and proxy from the Reference values, pre-init registers a
 * new Handlers object on the FML bus, and init calls ConfigHandler.startup.
 */
package com.GalriRex.ItemDecay;

import com.GalriRex.ItemDecay.config.ConfigHandler;
import com.GalriRex.ItemDecay.proxy.CommonProxy;
import com.GalriRex.ItemDecay.util.Reference;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSIONS)
public class Main
{
    @Mod.Instance
    public static Main instance;

    /**
     * The proxy is chosen by side: a client gets ClientProxy and a dedicated server gets
     * CommonProxy, so calls on proxy reach whichever class was loaded.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.COMMON_PROXY_CLASS)
    public static CommonProxy proxy;

    @Mod.EventHandler
    public static void PreInit(FMLPreInitializationEvent event) {
        // Handlers is registered here, in pre-init, before init runs ConfigHandler.startup.
        FMLCommonHandler.instance().bus().register(new Handlers());
    }

    @Mod.EventHandler
    public static void init(FMLInitializationEvent event) {
        ConfigHandler.startup();
    }

    @Mod.EventHandler
    public static void postInit(FMLPostInitializationEvent event) {
    }
}
