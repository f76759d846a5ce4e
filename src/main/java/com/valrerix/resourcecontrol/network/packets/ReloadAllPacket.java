/*
 * An empty packet that makes the client reload its resource packs whatever the selection, unlike
 * the other pack packets, which reload only after a change.
 */
package com.valrerix.resourcecontrol.network.packets;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.network.IRCPacket;
import com.valrerix.resourcecontrol.util.ResourceUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ReloadAllPacket() implements CustomPacketPayload, IRCPacket
{
    public static final Type<ReloadAllPacket> TYPE = new Type<>(ResourceControl.resource("reload_all"));
    /**
     * Empty on the wire; decoding returns the same instance.
     */
    public static final StreamCodec<ByteBuf, ReloadAllPacket> STREAM_CODEC = StreamCodec.unit(new ReloadAllPacket());

    public Type<ReloadAllPacket> type()
    {
        return TYPE;
    }

    public void handleClient()
    {
        ResourceUtils.reloadAll();
    }
}
