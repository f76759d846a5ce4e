// Stand-in for NeoForge's server launcher.
package host;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.valrerix.resourcecontrol.neoforge.ModEventBus;
import com.valrerix.resourcecontrol.neoforge.ResourceControlNeoForge;

import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.repository.PackRepository;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class NeoForgeServer
{
    public static CommandDispatcher<CommandSourceStack> start()
    {
        new ResourceControlNeoForge();
        var modBus = BusBuilder.builder().build();
        // Registered by hand, where NeoForge finds EventBusSubscriber classes by scanning.
        modBus.register(ModEventBus.class);
        modBus.post(new RegisterPayloadHandlersEvent());
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        return dispatcher;
    }

    public static void main(String[] args)
    {
        new Minecraft(new PackRepository(args));
        CommandDispatcher<CommandSourceStack> dispatcher = start();
        // Console lines run as a player here, where NeoForge's dedicated server console uses a
        // server source with no player.
        CommandSourceStack player = new CommandSourceStack(new ServerPlayer());
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine())
        {
            try
            {
                dispatcher.execute(input.nextLine().replaceFirst("^/", ""), player);
            }
            catch (CommandSyntaxException e)
            {
                System.out.println(e.getMessage());
            }
        }
    }
}
