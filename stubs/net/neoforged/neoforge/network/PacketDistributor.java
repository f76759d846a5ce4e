// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor
{
    public static void sendToServer(CustomPacketPayload payload)
    {
        send("server " + payload.type().id(), payload);
    }

    /**
     * The player is ignored here; NeoForge sends the payload only to that player's connection.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload)
    {
        send("client " + payload.type().id(), payload);
    }

    private static void send(String route, CustomPacketPayload payload)
    {
        PayloadRegistrar.ROUTES.getOrDefault(route, missing ->
        {
            throw new IllegalStateException("No handler for " + route);
        }).accept(payload);
    }
}
