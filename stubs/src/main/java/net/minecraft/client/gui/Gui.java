// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    /** Host part: each rectangle drawn, as {left, top, right, bottom, colour}. */
    public static final List<int[]> rectangles = new ArrayList<>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        rectangles.add(new int[] {left, top, right, bottom, color});
    }

    /** Draws nothing: the bound texture is what the host records. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
