// Stand-in for Mojang's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Brigadier's abstract builder with separate literal and argument subclasses, one class
 * serves both here.
 */
public class ArgumentBuilder<S>
{
    public final String name;
    public final StringArgumentType argument;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;

    public ArgumentBuilder(String name, StringArgumentType argument)
    {
        this.name = name;
        this.argument = argument;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child)
    {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command)
    {
        this.command = command;
        return this;
    }
}
