// Stand-in for Brigadier's literal and argument builders: a command node with its children and command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private Command<S> command;

    // A literal node when type is null, else an argument node that parses its word with type.
    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        this.children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    // Takes words[index] with the literal child of that name, else with an argument child, and runs the node the words end on.
    public int execute(String[] words, int index, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (index == words.length) {
            if (this.command == null)
                throw new CommandSyntaxException("Incomplete command");
            return this.command.run(new CommandContext<>(source, arguments));
        }

        for (ArgumentBuilder<S> child : this.children) {
            if (child.type == null && child.name.equals(words[index]))
                return child.execute(words, index + 1, source, arguments);
        }

        for (ArgumentBuilder<S> child : this.children) {
            if (child.type != null) {
                arguments.put(child.name, child.type.parse(words[index]));
                return child.execute(words, index + 1, source, arguments);
            }
        }

        throw new CommandSyntaxException("Unknown command: " + words[index]);
    }
}
