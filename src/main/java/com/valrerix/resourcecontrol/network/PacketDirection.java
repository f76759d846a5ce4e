/*
 * Picks which side's handler a RegisteredPacket gets; BOTH binds client and server handlers
 * together.
 */
package com.valrerix.resourcecontrol.network;

public enum PacketDirection {
    TO_CLIENT,
    TO_SERVER,
    BOTH
}
