/*
 * Runs /rc commands through the dispatcher that NeoForgeServer.start registers, with packets
 * handed to their handlers on the same thread. It checks the captured console output, where each
 * reload prints the selected packs. Each test starts from a new Minecraft whose packs are vanilla,
 * a and b, with none selected.
 */
package com.valrerix.resourcecontrol;

import static org.junit.Assert.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.valrerix.resourcecontrol.fabric.ResourceControlFabric;
import com.valrerix.resourcecontrol.fabric.client.ResourceControlFabricClient;
import com.valrerix.resourcecontrol.forge.ResourceControlForge;
import com.valrerix.resourcecontrol.network.NetworkHandler;
import com.valrerix.resourcecontrol.network.packets.LogToServerPacket;

import host.NeoForgeServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.FutureTask;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.neoforged.fml.util.thread.SidedThreadGroups;

import org.junit.Before;
import org.junit.Test;

public class ResourceControlTest
{
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = NeoForgeServer.start();
    private static final CommandSourceStack PLAYER = new CommandSourceStack(new ServerPlayer());
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void join()
    {
        // Replacing the static instance resets the selection for each test.
        new Minecraft(new PackRepository("vanilla", "a", "b"));
        System.setOut(new PrintStream(out, true));
        // The error stream goes into out as well, so log lines land in the same buffer.
        System.setErr(System.out);
    }

    private String run(String... commands) throws Exception
    {
        for (String command : commands)
        {
            DISPATCHER.execute(command, PLAYER);
        }
        // Output collects from the start of the test, and each reload becomes its selection
        // followed by a space: two reloads give "[a] [a, b] ". With no commands, run just returns
        // what is already there.
        return out.toString().replace("Reloading resource packs: ", "").replace("\n", " ");
    }

    @Test
    public void activateAndDeactivate() throws Exception
    {
        assertEquals("[a] [a, b] [b] ", run("rc activate a", "rc activate b", "rc deactivate a"));
    }

    @Test
    public void moveUpAndDownStoppingAtTheEdge() throws Exception
    {
        // Trace: [a], then [a, b]; moveup a gives [b, a]; moveup a again at the end does nothing;
        // movedown a gives [a, b]; movedown a again at the start does nothing.
        assertEquals("[a] [a, b] [b, a] [a, b] ", run("rc activate a", "rc activate b", "rc moveup a", "rc moveup a", "rc movedown a", "rc movedown a"));
    }

    @Test
    public void reloadAll() throws Exception
    {
        assertEquals("[] ", run("rc reloadall"));
    }

    @Test
    public void logPacksReachesServerLog() throws Exception
    {
        assertTrue(run("rc activate b", "rc logpacks").endsWith("INFO resourcecontrol - Selected packs: [b], available packs: [vanilla, a, b] "));
    }

    @Test
    public void failuresChangeNothing() throws Exception
    {
        // nothing.zip is not available, and neither a nor b is selected, so none of these three
        // commands prints a reload.
        assertEquals("", run("rc activate nothing.zip", "rc deactivate a", "rc moveup b"));
        assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("rc reloadall", new CommandSourceStack(null)));
        assertThrows(CommandSyntaxException.class, () -> run("rc frobnicate"));
        // Run from a thread in the SERVER group, the activation is expected to print nothing. get
        // waits for the task and rethrows any failure.
        FutureTask<Integer> onServer = new FutureTask<>(() -> DISPATCHER.execute("rc activate a", PLAYER));
        new Thread(SidedThreadGroups.SERVER, onServer).start();
        onServer.get();
        assertEquals("", run());
        assertThrows(IllegalStateException.class, () -> NetworkHandler.sendToClient(new ServerPlayer(), new LogToServerPacket("x")));
    }

    @Test
    public void resourceLocations()
    {
        assertEquals("resourcecontrol:move_up", ResourceControl.resource("move_up").toString());
        assertThrows(IllegalArgumentException.class, () -> ResourceControl.resource("Move Up"));
    }

    @Test
    public void forgeAndFabricRegisterRc() throws Exception
    {
        CommandDispatcher<CommandSourceStack> forge = new CommandDispatcher<>(), fabric = new CommandDispatcher<>();
        new ResourceControlForge();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(forge));
        new ResourceControlFabric().onInitialize();
        new ResourceControlFabricClient().onInitializeClient();
        // The Fabric callbacks are called directly, with null for the registry access and the
        // environment.
        CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(fabric, null, null));
        forge.execute("rc reloadall", PLAYER);
        fabric.execute("rc reloadall", PLAYER);
        assertEquals("[] [] ", run());
    }
}
