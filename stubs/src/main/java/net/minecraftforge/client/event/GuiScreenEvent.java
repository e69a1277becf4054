// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent {
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return gui;
    }

    public static class DrawScreenEvent extends GuiScreenEvent {
        public DrawScreenEvent(GuiScreen gui) {
            super(gui);
        }

        /** Posted after the screen has drawn itself. */
        public static class Post extends DrawScreenEvent {
            public Post(GuiScreen gui) {
                super(gui);
            }
        }
    }
}
