/*
 * Connects the shared packet list to Fabric networking. registerPackets registers each payload
 * type's codec for the play directions it may travel. The two receiver methods pass arriving
 * payloads to the packet's own handleClient or handleServer, and the send methods hand payloads to
 * Fabric. Codecs are registered first so that each type can be encoded and decoded when receivers
 * and sends use it.
 */
package com.valrerix.resourcecontrol.network.fabric;

import com.valrerix.resourcecontrol.network.IRCPacket;
import com.valrerix.resourcecontrol.network.PacketDirection;
import com.valrerix.resourcecontrol.network.RegisteredPacket;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class NetworkHandlerImpl {

    public static void registerPackets(Object eventObj, List<RegisteredPacket<?>> packets) {
        for (RegisteredPacket<?> rawPacket : packets) {
            // Passing through a generic method captures the wildcard, so type and codec share one
            // T.
            registerTyped(rawPacket);
        }
    }

    // Packets that are not one-way get registered for both directions.
    private static <T extends CustomPacketPayload & IRCPacket> void registerTyped(RegisteredPacket<T> packet) {
        // A TO_SERVER packet skips this and gets only the client-to-server registration; a
        // TO_CLIENT packet gets only this one.
        if (packet.direction() != PacketDirection.TO_SERVER) {
            PayloadTypeRegistry.playS2C().register(packet.type(), packet.codec());
        }
        if (packet.direction() != PacketDirection.TO_CLIENT) {
            PayloadTypeRegistry.playC2S().register(packet.type(), packet.codec());
        }
    }

    public static void registerClientReceivers(List<RegisteredPacket<?>> packets) {
        for (RegisteredPacket<?> packet : packets) {
            if (packet.direction() != PacketDirection.TO_SERVER) {
                ClientPlayNetworking.registerGlobalReceiver(packet.type(), (payload, context) -> {
                    // The handler is queued onto the client's executor instead of running inline.
                    // The cast is needed because the wildcard loses the IRCPacket bound.
                    context.client().execute(() -> ((IRCPacket) payload).handleClient());
                });
            }
        }
    }

    public static void registerServerReceivers(List<RegisteredPacket<?>> packets) {
        for (RegisteredPacket<?> packet : packets) {
            if (packet.direction() != PacketDirection.TO_CLIENT) {
                // Unlike the client side, handleServer is called directly in the callback, with no
                // explicit hand-off.
                ServerPlayNetworking.registerGlobalReceiver(packet.type(), (payload, context) -> {
                    ((IRCPacket) payload).handleServer();
                });
            }
        }
    }

    public static <T extends IRCPacket & CustomPacketPayload> void sendToServer(T packet) {
        ClientPlayNetworking.send(packet);
    }

    public static <T extends IRCPacket & CustomPacketPayload> void sendToClient(ServerPlayer player, T packet) {
        // Only the given player receives the packet.
        ServerPlayNetworking.send(player, packet);
    }
}
