// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    /** The side that received the message. */
    public final Side side;

    public MessageContext(Side side) {
        this.side = side;
    }
}
