// Stand-in for Minecraft's player predicate.
package net.minecraft.advancements.critereon;

/**
 * Empty here, while Minecraft's holds the loot conditions a player must meet.
 */
public class ContextAwarePredicate {
}
