// Stand-in for Minecraft's triggers by id.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public final class CriteriaTriggers {
    private static final Map<ResourceLocation, SimpleCriterionTrigger<?>> CRITERIA = new HashMap<>();

    public static <T extends SimpleCriterionTrigger<?>> T register(String name, T trigger) {
        // A repeated id silently replaces here; Minecraft rejects duplicates.
        CRITERIA.put(new ResourceLocation(name), trigger);
        return trigger;
    }

    @SuppressWarnings("unchecked")
    public static <T> SimpleCriterionTrigger<T> getCriterion(ResourceLocation id) {
        return (SimpleCriterionTrigger<T>) CRITERIA.get(id);
    }
}
