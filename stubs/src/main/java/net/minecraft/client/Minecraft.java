// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The client. The host sets its world and player. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public WorldClient field_71441_e;
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** Everything here runs on one thread, so a scheduled task runs at once. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Shows a screen, scaled as a 854 x 480 window at GUI scale 2. */
    public void func_147108_a(GuiScreen screen) {
        // Unlike Minecraft, this stub never calls initGui and posts no GuiOpenEvent.
        field_71462_r = screen;
        if (screen != null) {
            screen.field_146297_k = this;
            screen.field_146294_l = 427;
            screen.field_146295_m = 240;
        }
    }

    /** Host part: draws the screen shown, then posts DrawScreenEvent.Post as Forge does. */
    public void draw() {
        if (field_71462_r == null) return;
        field_71462_r.func_73863_a(0, 0, 0.0F);
        FMLCommonHandler.instance().bus().post(new GuiScreenEvent.DrawScreenEvent.Post(field_71462_r));
    }
}
