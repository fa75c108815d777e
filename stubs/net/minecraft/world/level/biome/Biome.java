// Stand-in for Minecraft's biome.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class Biome {
    /**
     * No registry lookup, unlike Minecraft.
     */
    public static final Codec<Holder<Biome>> CODEC = json -> new Holder<>(new ResourceLocation(json.getAsString()));
}
