/*
 * Base packet type whose client and server handlers do nothing unless overridden.
 */
package com.valrerix.resourcecontrol.network.packets;

public abstract class RCPacket {

    public void handleClient() {};
    public void handleServer() {};
}
