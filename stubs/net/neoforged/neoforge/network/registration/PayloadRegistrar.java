// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.DirectionalPayloadHandler;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar
{
    public static final Map<String, Consumer<CustomPacketPayload>> ROUTES = new HashMap<>();

    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler)
    {
        route("server", type, codec, handler);
    }

    public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler)
    {
        route("client", type, codec, handler);
    }

    public <T extends CustomPacketPayload> void playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, DirectionalPayloadHandler<T> handler)
    {
        playToClient(type, codec, handler.clientSide());
        playToServer(type, codec, handler.serverSide());
    }

    private static <T extends CustomPacketPayload> void route(String side, CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler)
    {
        ROUTES.put(side + " " + type.id(), payload ->
        {
            ByteBuf buffer = Unpooled.buffer();
            codec.encode(buffer, (T) payload);
            // The handler runs at once on the calling thread, and enqueueWork runs its task
            // immediately. NeoForge defers that work to the main thread.
            handler.handle(codec.decode(buffer), Runnable::run);
        });
    }
}
