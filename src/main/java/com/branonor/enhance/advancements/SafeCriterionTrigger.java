/*
 * Base for the mod's advancement criteria that keeps failures from reaching game code. Subclasses
 * supply getId and createInstance, and callers use safeTrigger, which runs the inherited trigger
 * with a predicate calling each instance's safeTest. Exceptions from the inherited trigger or a
 * subclass test are caught and logged, and a failed test counts as not met.
 */
package com.branonor.enhance.advancements;

import com.google.gson.JsonObject;
import com.branonor.enhance.Enhance;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

public abstract class SafeCriterionTrigger<T extends SafeCriterionTrigger.Instance> extends SimpleCriterionTrigger<T> {

    /**
     * Catches any Exception from the parent trigger and logs it with the player's scoreboard name
     * instead of rethrowing.
     */
    @Override
    protected void trigger(@NotNull ServerPlayer player, @NotNull Predicate<T> predicate) {
        try {
            super.trigger(player, predicate);
        } catch (Exception e) {
            Enhance.LOGGER.warn("Failed to trigger advancement for player: " + player.getScoreboardName(), e);
        }
    }

    public void safeTrigger(ServerPlayer player) {
        trigger(player, instance -> {
            // A null instance counts as not met rather than being dereferenced.
            if (instance == null) return false;
            return instance.safeTest();
        });
    }

    public abstract ResourceLocation getId();

    @Override
    protected abstract T createInstance(JsonObject json, Optional<ContextAwarePredicate> player, DeserializationContext ctx);

    public static abstract class Instance extends AbstractCriterionTriggerInstance {
        protected Instance(Optional<ContextAwarePredicate> player) {
            super(player);
        }

        /**
         * Final, so every subclass test runs inside this catch.
         */
        public final boolean safeTest() {
            try {
                return test();
            } catch (Exception e) {
                Enhance.LOGGER.warn("Failed to test advancement criteria", e);
                return false;
            }
        }

        protected abstract boolean test();

        @Override
        public JsonObject serializeToJson() {
            // Falls back to an empty JSON object when the parent returns null.
            JsonObject json = super.serializeToJson();
            return json != null ? json : new JsonObject();
        }
    }
}
