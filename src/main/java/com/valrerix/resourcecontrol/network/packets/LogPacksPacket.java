/*
 * Has the client's pack lists logged on the server. The command sends this empty packet; the
 * client's handleClient builds the description and sends it back as a LogToServerPacket.
 */
package com.valrerix.resourcecontrol.network.packets;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.network.IRCPacket;
import com.valrerix.resourcecontrol.network.NetworkHandler;
import com.valrerix.resourcecontrol.util.ResourceUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record LogPacksPacket() implements CustomPacketPayload, IRCPacket
{
    public static final Type<LogPacksPacket> TYPE = new Type<>(ResourceControl.resource("log_packs"));
    /**
     * Nothing is written, and decoding returns the one shared instance.
     */
    public static final StreamCodec<ByteBuf, LogPacksPacket> STREAM_CODEC = StreamCodec.unit(new LogPacksPacket());

    public Type<LogPacksPacket> type()
    {
        return TYPE;
    }

    public void handleClient()
    {
        NetworkHandler.sendToServer(new LogToServerPacket(ResourceUtils.describePacks()));
    }
}
