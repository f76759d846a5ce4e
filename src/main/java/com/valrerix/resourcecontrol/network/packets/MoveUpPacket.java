/*
 * Carries a pack id to the client, where handleClient moves that pack one place toward the end of
 * the selected list, which is the high end.
 */
package com.valrerix.resourcecontrol.network.packets;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.network.IRCPacket;
import com.valrerix.resourcecontrol.util.ResourceUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record MoveUpPacket(String pack) implements CustomPacketPayload, IRCPacket
{
    public static final Type<MoveUpPacket> TYPE = new Type<>(ResourceControl.resource("move_up"));
    public static final StreamCodec<ByteBuf, MoveUpPacket> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(MoveUpPacket::new, MoveUpPacket::pack);

    public Type<MoveUpPacket> type()
    {
        return TYPE;
    }

    public void handleClient()
    {
        // With [a, b] selected, a goes to index 1, giving [b, a]. Repeating it fails the bounds
        // check, so nothing reloads.
        ResourceUtils.move(pack, 1);
    }
}
