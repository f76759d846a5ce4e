/*
 * Packet handling hooks; both default to doing nothing, so a packet overrides only the side it
 * handles.
 */
package com.valrerix.resourcecontrol.network;

public interface IRCPacket
{
    default void handleClient() {}
    default void handleServer() {}
}
