// Stand-in for Brigadier: parses a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = root;
        // Splits on spaces only; Brigadier's reader keeps quoted strings whole.
        for (String word : input.trim().split(" +")) {
            node = node.parse(word, context);
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.run(context);
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public interface ArgumentType<T> {
        T parse(String word) throws CommandSyntaxException;
    }

    public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
        public <V> V getArgument(String name, Class<V> type) {
            return type.cast(arguments.get(name));
        }
    }

    public static class ArgumentBuilder<S> {
        private final String name;
        private final ArgumentType<?> type;
        private final List<ArgumentBuilder<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private Command<S> command;

        public ArgumentBuilder(String name, ArgumentType<?> type) {
            this.name = name;
            this.type = type;
        }

        public ArgumentBuilder<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
            children.add(child);
            return this;
        }

        public ArgumentBuilder<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }

        private ArgumentBuilder<S> parse(String word, CommandContext<S> context) throws CommandSyntaxException {
            for (ArgumentBuilder<S> child : children) {
                if (!child.requirement.test(context.getSource())) continue;
                // Unlike Brigadier, which prefers a matching literal and tries other branches,
                // this stub takes the first permitted argument child for any word, so child order
                // decides the path.
                if (child.type != null) {
                    context.arguments.put(child.name, child.type.parse(word));
                    return child;
                }
                if (child.name.equals(word)) return child;
            }
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
    }
}
