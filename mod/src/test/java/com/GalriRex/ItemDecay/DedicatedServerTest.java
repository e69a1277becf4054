/*
 * Runs the mod on the server side in a JVM of its own, so Main loads here for the first time.
 * Main.proxy is the plain CommonProxy, no item models are registered, and one decay pass still
 * applies the default InvRemovalRate of 3: 10 to 7.
 */
package com.GalriRex.ItemDecay;

import static com.GalriRex.ItemDecay.Host.*;
import static org.junit.Assert.*;

import com.GalriRex.ItemDecay.proxy.CommonProxy;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class DedicatedServerTest {
    @Test
    public void dedicatedServerDecaysStacksAndRegistersNoModels() throws Exception {
        Host.start(Side.SERVER);
        assertSame(CommonProxy.class, Main.proxy.getClass());
        assertTrue(ModelLoader.models.isEmpty());

        ItemStack cobblestone = give(3, COBBLESTONE, 10);
        decayPass();
        assertEquals(7, cobblestone.func_190916_E());
    }
}
