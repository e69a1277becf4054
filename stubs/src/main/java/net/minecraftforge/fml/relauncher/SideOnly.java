// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.relauncher;

/** Marks what exists on one side only; the stand-in keeps both sides in one jar. */
public @interface SideOnly {
    Side value();
}
