// Stand-in for Minecraft's criterion trigger: listeners per player, awarded when their instance passes.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T> {
    private final Map<PlayerAdvancements, Set<Listener<T>>> players = new HashMap<>();

    public void addPlayerListener(PlayerAdvancements advancements, Listener<T> listener) {
        players.computeIfAbsent(advancements, key -> new LinkedHashSet<>()).add(listener);
    }

    public final T createInstance(JsonObject json, DeserializationContext ctx) {
        return createInstance(json, Optional.empty(), ctx);
    }

    protected abstract T createInstance(JsonObject json, Optional<ContextAwarePredicate> player, DeserializationContext ctx);

    protected void trigger(ServerPlayer player, Predicate<T> predicate) {
        PlayerAdvancements advancements = player.getAdvancements();
        for (Listener<T> listener : players.getOrDefault(advancements, Set.of())) {
            if (predicate.test(listener.trigger())) advancements.award(listener.advancement(), listener.criterion());
        }
    }

    public record Listener<T>(T trigger, ResourceLocation advancement, String criterion) {
    }
}
