// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** One channel. Its client is the stand-in's Minecraft, whose player the host sets. */
public class SimpleNetworkWrapper {
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            handlers.computeIfAbsent(side, s -> new HashMap<>()).put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends to the client when its player is in the point's dimension and range: the message is written
     * with toBytes, read into a fresh one with fromBytes, and handed to the client's handler.
     */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        Minecraft client = Minecraft.func_71410_x();
        EntityPlayer player = client.field_71439_g;
        IMessageHandler<IMessage, ?> handler = handlers.getOrDefault(Side.CLIENT, new HashMap<>()).get(message.getClass());
        if (handler == null || player == null || client.field_71441_e.field_73011_w.getDimension() != point.dimension) return;
        double dx = player.field_70165_t - point.x, dy = player.field_70163_u - point.y, dz = player.field_70161_v - point.z;
        if (dx * dx + dy * dy + dz * dz >= point.range * point.range) return;
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            // Handled at once on this thread, and any reply dropped; Forge runs client handlers on
            // a network thread and sends replies back.
            handler.onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
