// Stand-in for Minecraft's registry holder: the id of what it holds.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation key) {
}
