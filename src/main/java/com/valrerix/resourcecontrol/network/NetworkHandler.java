/*
 * Declares the full packet set and the entry points for registering and sending packets, each
 * forwarding to NetworkHandlerImpl. ModEventBus passes the NeoForge event to registerPackets,
 * which supplies PACKETS, and the implementation binds each entry's type and codec to a handler
 * chosen by its direction. Sending takes a payload that is both an IRCPacket and a
 * CustomPacketPayload.
 */
package com.valrerix.resourcecontrol.network;

import com.valrerix.resourcecontrol.network.neoforge.NetworkHandlerImpl;
import com.valrerix.resourcecontrol.network.packets.ActivatePacket;
import com.valrerix.resourcecontrol.network.packets.DeactivatePacket;
import com.valrerix.resourcecontrol.network.packets.LogPacksPacket;
import com.valrerix.resourcecontrol.network.packets.LogToServerPacket;
import com.valrerix.resourcecontrol.network.packets.MoveDownPacket;
import com.valrerix.resourcecontrol.network.packets.MoveUpPacket;
import com.valrerix.resourcecontrol.network.packets.ReloadAllPacket;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class NetworkHandler
{
    /**
     * Every payload the mod uses: only LogToServerPacket goes client to server, and the other six
     * go to clients. A new packet must be added here or registerPackets will not register it.
     */
    public static final List<RegisteredPacket<?>> PACKETS = List.of(
            new RegisteredPacket<>(ActivatePacket.TYPE, ActivatePacket.STREAM_CODEC, PacketDirection.TO_CLIENT),
            new RegisteredPacket<>(DeactivatePacket.TYPE, DeactivatePacket.STREAM_CODEC, PacketDirection.TO_CLIENT),
            new RegisteredPacket<>(LogPacksPacket.TYPE, LogPacksPacket.STREAM_CODEC, PacketDirection.TO_CLIENT),
            new RegisteredPacket<>(LogToServerPacket.TYPE, LogToServerPacket.STREAM_CODEC, PacketDirection.TO_SERVER),
            new RegisteredPacket<>(MoveDownPacket.TYPE, MoveDownPacket.STREAM_CODEC, PacketDirection.TO_CLIENT),
            new RegisteredPacket<>(MoveUpPacket.TYPE, MoveUpPacket.STREAM_CODEC, PacketDirection.TO_CLIENT),
            new RegisteredPacket<>(ReloadAllPacket.TYPE, ReloadAllPacket.STREAM_CODEC, PacketDirection.TO_CLIENT)
    );

    /**
     * The event is typed as Object so this class names no platform type; the implementation
     * ignores anything that is not a RegisterPayloadHandlersEvent.
     */
    public static void registerPackets(Object eventObj)
    {
        registerPackets(eventObj, PACKETS);
    }

    @ExpectPlatform
    public static void registerPackets(Object eventObj, List<RegisteredPacket<?>> packets) { NetworkHandlerImpl.registerPackets(eventObj, packets); }

    @ExpectPlatform
    public static void registerClientReceivers(List<RegisteredPacket<?>> packets) {
        NetworkHandlerImpl.registerClientReceivers(packets);
    }

    @ExpectPlatform
    public static void registerServerReceivers(List<RegisteredPacket<?>> packets) {
        NetworkHandlerImpl.registerServerReceivers(packets);
    }

    @ExpectPlatform
    public static <T extends IRCPacket & CustomPacketPayload> void sendToServer(T packet)
    {
        NetworkHandlerImpl.sendToServer(packet);
    }

    @ExpectPlatform
    public static <T extends IRCPacket & CustomPacketPayload> void sendToClient(ServerPlayer player, T packet)
    {
        NetworkHandlerImpl.sendToClient(player, packet);
    }

}
