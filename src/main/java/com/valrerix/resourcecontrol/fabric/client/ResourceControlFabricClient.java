/*
 * Client entry point for Fabric that binds client-side receivers to the shared
 * NetworkHandler.PACKETS set.
 */
package com.valrerix.resourcecontrol.fabric.client;

import com.valrerix.resourcecontrol.network.NetworkHandler;

import net.fabricmc.api.ClientModInitializer;

public final class ResourceControlFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        NetworkHandler.registerClientReceivers(NetworkHandler.PACKETS);
    }
}
