/*
 * Advancement criterion with no checks of its own: instances keep only the player predicate, and
 * test always succeeds. trigger routes through safeTrigger, so calling it completes the criterion
 * for a matching player and turns any exception into a logged warning.
 */
package com.branonor.enhance.advancements;

import com.google.gson.JsonObject;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PeakAchievementTrigger extends SafeCriterionTrigger<PeakAchievementTrigger.Instance> {
    public static final ResourceLocation ID = new ResourceLocation("enhance", "peak_achievement");

    @Override
    public ResourceLocation getId() {
        return ID;
    }

    @Override
    protected Instance createInstance(JsonObject json, Optional<ContextAwarePredicate> player, DeserializationContext ctx) {
        return new Instance(player);
    }

    public void trigger(ServerPlayer player) {
        safeTrigger(player);
    }

    public static class Instance extends SafeCriterionTrigger.Instance {
        public Instance(Optional<ContextAwarePredicate> player) {
            super(player);
        }

        @Override
        protected boolean test() {
            return true; // Simple trigger that always passes
        }
    }
}
