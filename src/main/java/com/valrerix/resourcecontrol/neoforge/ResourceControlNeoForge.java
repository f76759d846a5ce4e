/*
 * Mod entry point: construction subscribes its static handlers to the game event bus and runs
 * common init, and command registration then flows on to CommandRegister.
 */
package com.valrerix.resourcecontrol.neoforge;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.commands.CommandRegister;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod(ResourceControl.MOD_ID)
public final class ResourceControlNeoForge
{
    public ResourceControlNeoForge()
    {
        // Passing the Class rather than an instance subscribes only static @SubscribeEvent
        // methods, which is why onRegisterCommands must stay static.
        NeoForge.EVENT_BUS.register(getClass());

        ResourceControl.init();
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event)
    {
        CommandRegister.registerCommands(event.getDispatcher());
    }
}
