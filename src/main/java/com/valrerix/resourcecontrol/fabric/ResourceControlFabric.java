/*
 * Fabric entry point that runs the shared setup, then hooks the mod's commands and network packets
 * into Fabric's startup.
 */
package com.valrerix.resourcecontrol.fabric;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.commands.CommandRegister;
import com.valrerix.resourcecontrol.network.NetworkHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public final class ResourceControlFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Run our common setup.
        ResourceControl.init();

        // Commands are added each time Fabric fires its registration event, and only the
        // dispatcher is passed on.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> CommandRegister.registerCommands(dispatcher));

        NetworkHandler.registerPackets(null);

        // Server receivers attach to the packet set registered on the line above.
        NetworkHandler.registerServerReceivers(NetworkHandler.PACKETS);
    }
}
