/*
 * Pairs a payload's type id and stream codec with its direction, which NetworkHandlerImpl uses to
 * register it.
 */
package com.valrerix.resourcecontrol.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record RegisteredPacket<T extends CustomPacketPayload & IRCPacket>(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, PacketDirection direction)
{}
