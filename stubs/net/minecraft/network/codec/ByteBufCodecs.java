// Stand-in for Mojang's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public interface ByteBufCodecs
{
    /**
     * This writes a fixed int length with no size limit, while Minecraft writes a capped VarInt.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of(
            (buffer, value) -> buffer.writeInt(value.getBytes(StandardCharsets.UTF_8).length).writeCharSequence(value, StandardCharsets.UTF_8),
            buffer -> buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString());
}
