/*
 * Client-only handler contract; NetworkHandlerImpl writes the network package's IRCPacket in full
 * because here the simple name means this type.
 */
package com.valrerix.resourcecontrol.network.neoforge;

public interface IRCPacket
{
    void handleClient();
}
