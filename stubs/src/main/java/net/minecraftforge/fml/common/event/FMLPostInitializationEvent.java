// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
