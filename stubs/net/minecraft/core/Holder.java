// Stand-in for Minecraft's holder: an id.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

/**
 * Only an id, while Minecraft's holder can also carry the value.
 */
public record Holder<T>(ResourceLocation key) {
}
