// Stand-in for Minecraft's entity argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements CommandDispatcher.ArgumentType<String> {
    public static EntityArgument entities() {
        return new EntityArgument();
    }

    /**
     * Accepts any word; Minecraft checks the selector at parse time.
     */
    @Override
    public String parse(String word) {
        return word;
    }

    public static Collection<? extends Entity> getEntities(CommandDispatcher.CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        List<? extends Entity> found = switch (selector) {
            case "@a" -> source.level().players();
            case "@e" -> source.level().getAllEntities();
            case "@s" -> source.entity() == null ? List.of() : List.of(source.entity());
            // First listed player, not the nearest as in Minecraft.
            case "@p" -> source.level().players().stream().limit(1).toList();
            default -> source.level().players().stream().filter(player -> player.getScoreboardName().equals(selector)).toList();
        };
        if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
        return found;
    }
}
