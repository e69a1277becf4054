/*
 * Carries a world position from server to client, where handling it spawns a burst of dragon
 * breath particles. The coordinate constructor marks the message valid. toBytes writes x, y, z as
 * doubles, and fromBytes reads them back in that same order, so the two must stay in step. The
 * nested Handler hands the spawning to processMessage through the client Minecraft instance.
 */
package com.GalriRex.ItemDecay.util.server;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class ParticlePacket implements IMessage {
    private double x;
    private double y;
    private double z;
    /**
     * Set only by the coordinate constructor; fromBytes leaves it as it was, and toBytes writes
     * nothing while it is false.
     */
    private boolean messageValid;

    public ParticlePacket() {
        this.messageValid = false;
    }

    public ParticlePacket(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.messageValid = true;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            this.x = buf.readDouble();
            this.y = buf.readDouble();
            this.z = buf.readDouble();
        } catch (IndexOutOfBoundsException ioe) {
            return;
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        if (!messageValid) return;
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
    }

    public static class Handler implements IMessageHandler<ParticlePacket, IMessage> {
        @Override
        public IMessage onMessage(final ParticlePacket message, MessageContext ctx) {
            if (!message.messageValid && ctx.side != Side.CLIENT) return null;
            Minecraft minecraft = Minecraft.func_71410_x();
            final WorldClient worldClient = minecraft.field_71441_e;
            // The client world is read when the message arrives and is captured together with the
            // message for the deferred task.
            minecraft.func_152344_a(() -> Handler.this.processMessage(message, worldClient));
            return null;
        }

        void processMessage(ParticlePacket message, WorldClient worldClient) {
            Random rand = new Random();
            // Spawns 100 particles at the block-centred point one unit above the position, each
            // with a Gaussian velocity of standard deviation 0.2 per axis.
            for (int i = 0; i < 100; i++) {
                double mX = rand.nextGaussian() * 0.2;
                double mY = rand.nextGaussian() * 0.2;
                double mZ = rand.nextGaussian() * 0.2;
                worldClient.func_175688_a(EnumParticleTypes.DRAGON_BREATH, message.x + 0.5, message.y + 1.0, message.z + 0.5, mX, mY, mZ);
            }
        }
    }
}
