/*
 * Registers the mod in two steps. preInitRegistries registers the queued blocks and items, asks
 * each one for its model, registers the tile entities and opens the particle channel;
 * initRegistries then registers the GUI handler. Model requests go through Main.proxy, and on a
 * dedicated server they leave no models, as DedicatedServerTest checks.
 */
package com.GalriRex.ItemDecay.util.handlers;

import com.GalriRex.ItemDecay.init.ModBlocks;
import com.GalriRex.ItemDecay.init.ModItems;
import com.GalriRex.ItemDecay.proxy.CommonProxy;
import com.GalriRex.ItemDecay.util.IHasModel;
import com.GalriRex.ItemDecay.util.Reference;
import com.GalriRex.ItemDecay.util.server.ParticlePacket;
import com.GalriRex.ItemDecay.util.server.ServerHandlerDummy;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class RegistryHandler
{
	public static void preInitRegistries()
	{
		// Blocks first: making them adds their item blocks to ModItems.ITEMS.
		ForgeRegistries.BLOCKS.registerAll(ModBlocks.BLOCKS.toArray(new Block[0]));
		ForgeRegistries.ITEMS.registerAll(ModItems.ITEMS.toArray(new Item[0]));
		// ItemBlocks in ITEMS do not implement IHasModel, so their models come from this block
		// loop through BlockBase.registerModels, and the item loop covers the ItemBase items.
		for(Block block : ModBlocks.BLOCKS)
			if(block instanceof IHasModel) ((IHasModel) block).registerModels();
		for(Item item : ModItems.ITEMS)
			if(item instanceof IHasModel) ((IHasModel) item).registerModels();
		
		TileEntityHandler.registerTileEntities();
		
		// Particle packets go from the server to clients; the server's handler ignores them.
		CommonProxy.simpleNetworkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MOD_ID);
		// Both sides register ParticlePacket under discriminator 0, each with the handler for its
		// own side.
		CommonProxy.simpleNetworkWrapper.registerMessage(ParticlePacket.Handler.class, ParticlePacket.class, 0, Side.CLIENT);
		CommonProxy.simpleNetworkWrapper.registerMessage(ServerHandlerDummy.class, ParticlePacket.class, 0, Side.SERVER);
	}
	
	public static void initRegistries()
	{
		// The GUI handler is registered in init, after everything preInit sets up.
		GuiHandler.registerGUIs();
	}
}
