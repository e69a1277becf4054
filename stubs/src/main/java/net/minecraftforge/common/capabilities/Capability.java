// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.common.capabilities;

/** A key that an entity or tile entity may answer with a handler of type T. */
public class Capability<T> {
}
