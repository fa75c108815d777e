// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum, int maximum) implements CommandDispatcher.ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandDispatcher.CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    /**
     * Reads one whole word; Brigadier parses a StringReader and has its own range errors.
     */
    public Integer parse(String word) throws CommandSyntaxException {
        try {
            int value = Integer.parseInt(word);
            if (value >= minimum && value <= maximum) return value;
        } catch (NumberFormatException ignored) {
        }
        throw new CommandSyntaxException("Expected a whole number from " + minimum + " to " + maximum + ", got " + word);
    }
}
