/*
 * Carries one pack id to the client, where handleClient passes it to ResourceUtils.activate to add
 * that pack to the selection. An id that is unknown or already selected changes nothing and causes
 * no reload.
 */
package com.valrerix.resourcecontrol.network.packets;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.network.IRCPacket;
import com.valrerix.resourcecontrol.util.ResourceUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ActivatePacket(String pack) implements CustomPacketPayload, IRCPacket
{
    public static final Type<ActivatePacket> TYPE = new Type<>(ResourceControl.resource("activate"));
    /**
     * The payload is the id string alone, and decoding rebuilds the record from it.
     */
    public static final StreamCodec<ByteBuf, ActivatePacket> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(ActivatePacket::new, ActivatePacket::pack);

    public Type<ActivatePacket> type()
    {
        return TYPE;
    }

    public void handleClient()
    {
        ResourceUtils.activate(pack);
    }
}
