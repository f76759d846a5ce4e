/*
 * Carries a pack id to the client, where handleClient moves that pack one place toward the start
 * of the selected list, which is the low end in ResourceUtils' ordering.
 */
package com.valrerix.resourcecontrol.network.packets;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.network.IRCPacket;
import com.valrerix.resourcecontrol.util.ResourceUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record MoveDownPacket(String pack) implements CustomPacketPayload, IRCPacket
{
    public static final Type<MoveDownPacket> TYPE = new Type<>(ResourceControl.resource("move_down"));
    public static final StreamCodec<ByteBuf, MoveDownPacket> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(MoveDownPacket::new, MoveDownPacket::pack);

    public Type<MoveDownPacket> type()
    {
        return TYPE;
    }

    public void handleClient()
    {
        // With [b, a] selected, moving a gives [a, b]. A second call finds a at index 0, fails the
        // bounds check and does nothing.
        ResourceUtils.move(pack, -1);
    }
}
