/*
 * Shades slots on the client after the player inventory screen draws, based on how many stabilizer
 * items the player carries. As the IGuiHandler, it maps the stasis chest id to a server container
 * or client screen for the tile entity at the given position. registerGUIs hands a new instance to
 * the network registry, which needs the mod instance to route GUI requests.
 */
package com.GalriRex.ItemDecay.util.handlers;

import com.GalriRex.ItemDecay.Main;
import com.GalriRex.ItemDecay.blocks.container.ContainerStasisChest;
import com.GalriRex.ItemDecay.blocks.gui.GUIStasisChest;
import com.GalriRex.ItemDecay.blocks.tileentity.TileEntityStasisChest;
import com.GalriRex.ItemDecay.init.ModItems;
import com.GalriRex.ItemDecay.util.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

@Mod.EventBusSubscriber
public class GuiHandler implements IGuiHandler
{
	
    // Shades the inventory slots that are covered by stabilizers
    @SubscribeEvent
    public static void onDrawScreenEvent(GuiScreenEvent.DrawScreenEvent.Post event) {
        // Only the player inventory screen gets the overlay; other container screens draw
        // untouched.
        if (event.getGui() instanceof GuiInventory) {
        	int invLevel = HowManyStabilizers(0, Minecraft.func_71410_x().field_71439_g);
        	int hotLevel = HowManyStabilizers(1, Minecraft.func_71410_x().field_71439_g);
        	GuiContainer screen = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
        	int xStart = (screen.field_146294_l - screen.getXSize()) / 2;
        	int yStart = (screen.field_146295_m - screen.getXSize()) / 2;

	        // Each inventory level shades one full row of nine main slots, 18 pixels apart;
	        // invLevel 2 covers rows starting at y offsets 89 and 107.
	        for( int y=0; y<invLevel ; y++ )
	        	for( int x=0; x<9 ; x++ )
	        		GuiScreen.func_73734_a(xStart + 8 + x * 18, yStart + 89 + y * 18, xStart + 8 + 16 + x * 18, yStart + 89 + 16 + y * 18, 587137024);
	        // Each hotbar level shades three hotbar slots, so level 3 covers all nine.
	        for( int x=0; x<hotLevel*3 ; x++ )
	    		GuiScreen.func_73734_a(xStart + 8 + x * 18, yStart + 146, xStart + 8 + 16 + x * 18, yStart + 146 + 17, 587137024);
        	// At level 3 the column of four slots at the screen's left edge is shaded as well.
        	if ( invLevel > 2 )
        		for( int y=0; y<4 ; y++ )
    	    		GuiScreen.func_73734_a(xStart + 8, yStart + 12 + y * 18, xStart + 8 + 16, yStart + 12 + 17 + y * 18, 587137024);
        }
    }
    
    /**
     * Sums stack sizes of the matching stabilizer over slots 0 to 35. invOrHot 1 selects the
     * hotbar stabilizer and any other value the inventory one.
     */
    public static int HowManyStabilizers(int invOrHot, EntityPlayer player) {
        int rtn = 0;
        for( int i=0; i<36; i++ )
        {
        	ItemStack stack = player.field_71071_by.func_70301_a(i);
        	// The check runs before adding, so a single stack can push the total past 3. A stack
        	// of 5 gives 5, which the cap then reduces to 3.
        	if ( rtn>2 ) break;
            if( stack.func_77973_b().equals(invOrHot == 1 ? ModItems.HOTBAR_STABILIZER : ModItems.INVENTORY_STABILIZER ) )
            	rtn += stack.func_190916_E();
        }
        return Math.min(rtn,3);
    }

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Any other id returns null, so no container opens on the server.
		if(ID == Reference.GUI_STASIS_CHEST) return new ContainerStasisChest(player.field_71071_by, (TileEntityStasisChest) world.func_175625_s(new BlockPos(x, y, z)), player);
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if(ID == Reference.GUI_STASIS_CHEST) return new GUIStasisChest(player.field_71071_by, (TileEntityStasisChest) world.func_175625_s(new BlockPos(x, y, z)), player);
		return null;
	}
	
	static public void registerGUIs() { NetworkRegistry.INSTANCE.registerGuiHandler(Main.instance, new GuiHandler()); }
}
