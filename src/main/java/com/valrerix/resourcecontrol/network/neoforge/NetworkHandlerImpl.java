/*
 * Binds the shared packet list to NeoForge's payload registrar and sends payloads through
 * PacketDistributor. registerPackets opens a registrar and passes each RegisteredPacket to
 * registerTyped, which picks playToServer, playToClient or playBidirectional by direction and
 * wires in handleClient or handleServer. Those handlers only queue the payload's own hook through
 * the context, so the packet's logic runs on the game's main thread.
 */
package com.valrerix.resourcecontrol.network.neoforge;

import com.valrerix.resourcecontrol.network.PacketDirection;
import com.valrerix.resourcecontrol.network.RegisteredPacket;

import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.DirectionalPayloadHandler;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetworkHandlerImpl
{
    public static void registerPackets(Object eventObj, List<RegisteredPacket<?>> packets)
    {
        // Any other object is ignored silently, so passing the wrong event registers nothing.
        if(eventObj instanceof RegisterPayloadHandlersEvent event)
        {
            // "1" is the protocol version that NeoForge attaches to every payload registered
            // through this registrar.
            final PayloadRegistrar registrar = event.registrar("1");
            for (RegisteredPacket<?> packet : packets)
            {
                registerTyped(registrar, packet);
            }
        }
    }

    /**
     * The generic helper captures the wildcard RegisteredPacket<?> as one T, so the type, the
     * codec and the handler lambdas all agree on the payload class.
     */
    private static <T extends CustomPacketPayload & com.valrerix.resourcecontrol.network.IRCPacket> void registerTyped(PayloadRegistrar registrar, RegisteredPacket<T> packet)
    {
        // Each enum value matches exactly one of the three branches, so a packet is registered
        // once.
        if(packet.direction() == PacketDirection.TO_SERVER)
        {
            registrar.playToServer(
                    packet.type(),
                    packet.codec(),
                    (payload, context) -> handleServer(payload, context)
            );
        }

        if(packet.direction() == PacketDirection.TO_CLIENT)
        {
            registrar.playToClient(
                    packet.type(),
                    packet.codec(),
                    (payload, context) -> handleClient(payload, context)
            );
        }

        if(packet.direction() == PacketDirection.BOTH)
        {
            registrar.playBidirectional(
                    packet.type(),
                    packet.codec(),
                    new DirectionalPayloadHandler<>(
                            (payload, context) -> handleClient(payload, context),
                            (payload, context) -> handleServer(payload, context)
                    )
            );
        }
    }

    public static <T extends com.valrerix.resourcecontrol.network.IRCPacket & CustomPacketPayload> void handleClient(T data, final IPayloadContext context)
    {
        // enqueueWork defers the hook to the receiving side's main thread, where game state can be
        // touched.
        context.enqueueWork(data::handleClient);
    }

    public static <T extends com.valrerix.resourcecontrol.network.IRCPacket & CustomPacketPayload> void handleServer(T data, final IPayloadContext context)
    {
        context.enqueueWork(data::handleServer);
    }

    public static <T extends com.valrerix.resourcecontrol.network.IRCPacket & CustomPacketPayload> void sendToServer(T packet)
    {
        PacketDistributor.sendToServer(packet);
    }

    public static <T extends com.valrerix.resourcecontrol.network.IRCPacket & CustomPacketPayload> void sendToClient(ServerPlayer player, T packet)
    {
        PacketDistributor.sendToPlayer(player, packet);
    }

    /**
     * These stay empty because receivers are already bound during registerPackets.
     */
    public static void registerClientReceivers(List<RegisteredPacket<?>> packets) {
    }

    public static void registerServerReceivers(List<RegisteredPacket<?>> packets) {
    }
}
