// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends Entity {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71070_bA;
    private final InventoryEnderChest enderChest = new InventoryEnderChest();

    public EntityPlayer(World worldIn) {
        super(worldIn);
    }

    public InventoryEnderChest func_71005_bN() {
        return enderChest;
    }

    /** Asks the mod's GUI handler for the container (server side) and the screen, which the client shows. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        field_71070_bA = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
    }
}
