/*
 * Carries one pack id to the client, where handleClient passes it to ResourceUtils.deactivate.
 * Removing a pack that is not selected makes removePack return false, so no reload follows.
 */
package com.valrerix.resourcecontrol.network.packets;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.network.IRCPacket;
import com.valrerix.resourcecontrol.util.ResourceUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record DeactivatePacket(String pack) implements CustomPacketPayload, IRCPacket
{
    public static final Type<DeactivatePacket> TYPE = new Type<>(ResourceControl.resource("deactivate"));
    /**
     * Encoded as the bare id string, the same wire shape as ActivatePacket under a different type
     * id.
     */
    public static final StreamCodec<ByteBuf, DeactivatePacket> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(DeactivatePacket::new, DeactivatePacket::pack);

    public Type<DeactivatePacket> type()
    {
        return TYPE;
    }

    public void handleClient()
    {
        ResourceUtils.deactivate(pack);
    }
}
