/*
 * Forge entry point that subscribes this class's static handlers to the Forge event bus and runs
 * the shared initialization, then passes the command dispatcher to RC when commands are
 * registered.
 */
package com.valrerix.resourcecontrol.forge;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.commands.RC;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("resourcecontrol")
public final class ResourceControlForge {
    public ResourceControlForge() {
        // Register the static event handlers of this class on the Forge event bus
        MinecraftForge.EVENT_BUS.register(this.getClass());
        ResourceControl.init();
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // RC registers its commands into the dispatcher that this event supplies.
        RC.register(event.getDispatcher());
    }
}
