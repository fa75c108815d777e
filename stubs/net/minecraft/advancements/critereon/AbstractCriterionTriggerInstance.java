// Stand-in for Minecraft's criterion instance.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import java.util.Optional;

public abstract class AbstractCriterionTriggerInstance {
    protected AbstractCriterionTriggerInstance(Optional<ContextAwarePredicate> player) {
    }

    public JsonObject serializeToJson() {
        // Gives null; Minecraft returns JSON.
        return null;
    }
}
