// Stand-in for Mojang's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S>
{
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command)
    {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException
    {
        CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + input);
        Map<String, String> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        for (String rest = input.strip(); !rest.isEmpty(); )
        {
            String word = rest.split(" ", 2)[0];
            // Unlike Brigadier, which prefers a matching literal, this stub takes the first child
            // in registration order that is an argument or a matching literal.
            node = node.children.stream().filter(n -> n.argument != null || n.name.equals(word)).findFirst().orElseThrow(() -> unknown);
            String value = node.argument != null ? rest : word;
            arguments.put(node.name, value);
            rest = rest.substring(value.length()).strip();
        }
        if (node.command == null)
        {
            throw unknown;
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
