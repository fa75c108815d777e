// Stand-in for Minecraft's noise settings.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class NoiseGeneratorSettings {
    /**
     * No registry lookup, unlike Minecraft.
     */
    public static final Codec<Holder<NoiseGeneratorSettings>> CODEC = json -> new Holder<>(new ResourceLocation(json.getAsString()));
}
