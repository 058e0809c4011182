// Stand-in for Brigadier's IntegerArgumentType: an int argument that is refused outside its bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int min;
    private final int max;

    private IntegerArgumentType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.getArgument(name);
    }

    @Override
    public Integer parse(String word) throws CommandSyntaxException {
        int value;
        try {
            value = Integer.parseInt(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected an integer, found " + word);
        }

        // Brigadier reports too low and too high with separate messages; this stub gives one
        // combined message.
        if (value < this.min || value > this.max)
            throw new CommandSyntaxException("Integer must be from " + this.min + " to " + this.max + ", found " + value);
        return value;
    }
}
