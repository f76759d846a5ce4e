/*
 * Adds the mod's commands to a Brigadier dispatcher by passing the dispatcher on to RC.register.
 */
package com.valrerix.resourcecontrol.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

public class CommandRegister
{
    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        RC.register(dispatcher);
    }
}
