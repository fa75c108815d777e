// Stand-in for Minecraft's advancement loading context.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class DeserializationContext {
    public DeserializationContext(ResourceLocation id) {
    }
}
