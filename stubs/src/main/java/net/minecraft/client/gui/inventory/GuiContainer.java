// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    /**
     * Drops the container, which the game stores.
     */
    public GuiContainer(Container inventorySlots) {
    }

    public int getXSize() {
        return field_146999_f;
    }

    /** Centres the background in the screen and draws it. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The game sets these in initGui.
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
        func_146976_a(partialTicks, mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
