// Stand-in for Minecraft's loading context.
package net.minecraft.advancements.critereon;

/**
 * Empty here, while Minecraft's carries the advancement id and loot data.
 */
public class DeserializationContext {
}
