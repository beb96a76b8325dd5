/*
 * Defines the mod's network channel and its two messages. The server sends a StartPacket with
 * marker speed and bar size to open the minigame on the client, and the client answers with a
 * ResultPacket saying whether it won. register is called from the mod constructor, and both
 * handlers pass their work to enqueueWork instead of running it on the receiving thread.
 */
package com.bridaza.fischfishing;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.SimpleChannel;

public class Network {
    public static final SimpleChannel CHANNEL = ChannelBuilder.named(
                    ResourceLocation.fromNamespaceAndPath(FischMod.MODID, "main"))
            .networkProtocolVersion(1)
            .simpleChannel();

    /**
     * bar is the bar's share of the track width, 0.2 to 0.4 as computed by FishEvents.
     */
    public record StartPacket(float speed, float bar) {
        public static final StreamCodec<RegistryFriendlyByteBuf, StartPacket> CODEC = StreamCodec.composite(
                ByteBufCodecs.FLOAT, StartPacket::speed,
                ByteBufCodecs.FLOAT, StartPacket::bar,
                StartPacket::new
        );
    }

    public record ResultPacket(boolean won) {
        public static final StreamCodec<RegistryFriendlyByteBuf, ResultPacket> CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, ResultPacket::won,
                ResultPacket::new
        );
    }

    public static void register() {
        CHANNEL.play().clientbound()
                .add(StartPacket.class, StartPacket.CODEC, Network::handleStart)
                .serverbound()
                .add(ResultPacket.class, ResultPacket.CODEC, Network::handleResult);
    }

    private static void handleStart(StartPacket pkt, CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> FishingScreen.open(pkt.speed(), pkt.bar()));
        ctx.setPacketHandled(true);
    }

    private static void handleResult(ResultPacket pkt, CustomPayloadEvent.Context ctx) {
        // The sender is read before the work is queued; when it is null, the packet is
        // acknowledged but ignored.
        ServerPlayer sp = ctx.getSender();
        ctx.enqueueWork(() -> {
            if (sp != null) FishEvents.finish(sp, pkt.won());
        });
        ctx.setPacketHandled(true);
    }
}
