/*
 * Builds the /rc command tree, where each subcommand becomes one packet sent to the player who ran
 * it: activate, deactivate, moveup and movedown carry a pack id, while reloadall and logpacks
 * carry nothing. No pack is changed here; the packet types hold the handlers that act on them.
 */
package com.valrerix.resourcecontrol.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.valrerix.resourcecontrol.network.IRCPacket;
import com.valrerix.resourcecontrol.network.NetworkHandler;
import com.valrerix.resourcecontrol.network.packets.ActivatePacket;
import com.valrerix.resourcecontrol.network.packets.DeactivatePacket;
import com.valrerix.resourcecontrol.network.packets.LogPacksPacket;
import com.valrerix.resourcecontrol.network.packets.MoveDownPacket;
import com.valrerix.resourcecontrol.network.packets.MoveUpPacket;
import com.valrerix.resourcecontrol.network.packets.ReloadAllPacket;

import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class RC
{
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        // All six branches hang off one "rc" literal, so input such as "rc frobnicate" matches no
        // child and the dispatcher reports an unknown command.
        dispatcher.register(Commands.literal("rc")
                .then(pack("activate", ActivatePacket::new))
                .then(pack("deactivate", DeactivatePacket::new))
                .then(pack("moveup", MoveUpPacket::new))
                .then(pack("movedown", MoveDownPacket::new))
                .then(Commands.literal("reloadall").executes(context -> send(context, new ReloadAllPacket())))
                .then(Commands.literal("logpacks").executes(context -> send(context, new LogPacksPacket()))));
    }

    // Pack ids hold slashes and spaces, so the argument takes the rest of the line.
    private static <T extends IRCPacket & CustomPacketPayload> ArgumentBuilder<CommandSourceStack> pack(String name, Function<String, T> packet)
    {
        // The Function builds the packet from the raw rest of the line, so "rc activate file/My
        // Pack.zip" yields ActivatePacket("file/My Pack.zip"). The intersection bound lets this
        // one helper serve all four packets that carry an id.
        return Commands.literal(name).then(Commands.argument("pack", StringArgumentType.greedyString())
                .executes(context -> send(context, packet.apply(StringArgumentType.getString(context, "pack")))));
    }

    private static <T extends IRCPacket & CustomPacketPayload> int send(CommandContext<CommandSourceStack> context, T packet) throws CommandSyntaxException
    {
        // getPlayerOrException throws CommandSyntaxException when the source has no player, so the
        // command fails and nothing is sent, although the packet was already built.
        NetworkHandler.sendToClient(context.getSource().getPlayerOrException(), packet);
        return 1;
    }
}
