// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    /** The values this property takes; a block's base state holds the first. */
    Collection<T> func_177700_c();
}
