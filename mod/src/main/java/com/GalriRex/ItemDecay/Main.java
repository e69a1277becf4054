/*
 * Declares the Forge mod and wires its startup: FML calls the three lifecycle handlers in order,
 * so preInit registers the Handlers instance and the pre-init registries, and init loads the
 * configuration before the init-stage registries.
 */
package com.GalriRex.ItemDecay;

import com.GalriRex.ItemDecay.config.ConfigHandler;
import com.GalriRex.ItemDecay.proxy.CommonProxy;
import com.GalriRex.ItemDecay.util.handlers.RegistryHandler;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "itemdecay", name = "Item Decay", version = "1.0", acceptedMinecraftVersions = "[1.12.2]")
public class Main
{
    @Mod.Instance
    public static Main instance;

    /**
     * Forge fills this with a ClientProxy on the client side and a CommonProxy on a dedicated
     * server.
     */
    @SidedProxy(clientSide = "com.GalriRex.ItemDecay.proxy.ClientProxy", serverSide = "com.GalriRex.ItemDecay.proxy.CommonProxy")
    public static CommonProxy proxy;
    @Mod.EventHandler
    public static void PreInit(FMLPreInitializationEvent event)
    {
        FMLCommonHandler.instance().bus().register(new Handlers());
        RegistryHandler.preInitRegistries();
    }

    @Mod.EventHandler
    public static void init(FMLInitializationEvent event)
    {
        // ConfigHandler.startup runs first inside init, so it has finished before initRegistries
        // is called.
        ConfigHandler.startup();
        RegistryHandler.initRegistries();
    }

    @Mod.EventHandler
    public static void postInit(FMLPostInitializationEvent event)
    {}
}
