/*
 * Default proxy with a shared static network wrapper field and a registerItemRenderer hook that
 * does nothing.
 */
package com.GalriRex.ItemDecay.proxy;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class CommonProxy {

    public static SimpleNetworkWrapper simpleNetworkWrapper;

    public void registerItemRenderer(Item item, int meta, String id) {

    }
}
