/*
 * Carries one line of text from client to server, where handleServer writes it at INFO level to
 * the logger named after the mod id.
 */
package com.valrerix.resourcecontrol.network.packets;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.network.IRCPacket;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.slf4j.LoggerFactory;

public record LogToServerPacket(String message) implements CustomPacketPayload, IRCPacket
{
    /**
     * Its id reads resourcecontrol:log_to_server, because resource puts the given path under the
     * mod's namespace.
     */
    public static final Type<LogToServerPacket> TYPE = new Type<>(ResourceControl.resource("log_to_server"));
    public static final StreamCodec<ByteBuf, LogToServerPacket> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(LogToServerPacket::new, LogToServerPacket::message);

    public Type<LogToServerPacket> type()
    {
        return TYPE;
    }

    public void handleServer()
    {
        LoggerFactory.getLogger(ResourceControl.MOD_ID).info(message);
    }
}
