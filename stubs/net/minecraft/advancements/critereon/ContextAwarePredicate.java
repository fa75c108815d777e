// Stand-in for Minecraft's player predicate of a criterion.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
}
