// Stand-in for Minecraft's entity argument: @a, @e, @s, @p or a player name, found in the source's level.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument entities() {
        return new EntityArgument();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        ServerLevel level = source.getLevel();
        List<? extends Entity> found = switch (selector) {
            case "@a" -> level.players();
            case "@e" -> level.getAllEntities();
            case "@s" -> source.getEntity() == null ? List.of() : List.of(source.getEntity());
            case "@p" -> level.players().stream().limit(1).toList();
            default -> level.players().stream().filter(player -> player.getScoreboardName().equals(selector)).toList();
        };
        if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
        return found;
    }
}
