// Stand-in for Minecraft's criterion trigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T> {
    private final Map<ServerPlayer, List<Listener<T>>> players = new HashMap<>();

    public void addPlayerListener(ServerPlayer player, Listener<T> listener) {
        players.computeIfAbsent(player, key -> new ArrayList<>()).add(listener);
    }

    public final T createInstance(JsonObject json, DeserializationContext ctx) {
        return createInstance(json, Optional.empty(), ctx);
    }

    protected abstract T createInstance(JsonObject json, Optional<ContextAwarePredicate> player, DeserializationContext ctx);

    /**
     * Skips any player predicate and awards directly, unlike Minecraft, which checks the predicate
     * and awards through the player's advancements.
     */
    protected void trigger(ServerPlayer player, Predicate<T> predicate) {
        for (Listener<T> listener : players.getOrDefault(player, List.of())) {
            if (predicate.test(listener.trigger())) player.awardedCriteria.add(listener.advancement() + "/" + listener.criterion());
        }
    }

    public record Listener<T>(T trigger, ResourceLocation advancement, String criterion) {
    }
}
