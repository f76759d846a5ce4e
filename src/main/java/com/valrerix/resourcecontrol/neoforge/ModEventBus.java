/*
 * Subscribes to NeoForge's payload-handler registration event and hands it to NetworkHandler,
 * which registers every packet listed in NetworkHandler.PACKETS.
 */
package com.valrerix.resourcecontrol.neoforge;

import com.valrerix.resourcecontrol.ResourceControl;
import com.valrerix.resourcecontrol.network.NetworkHandler;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@EventBusSubscriber(modid = ResourceControl.MOD_ID)
public class ModEventBus
{
    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event)
    {
        NetworkHandler.registerPackets(event);
    }
}
