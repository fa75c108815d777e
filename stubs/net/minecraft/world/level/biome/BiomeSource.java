// Stand-in for Minecraft's biome source.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public abstract class BiomeSource {
    /**
     * Unknown types throw; Minecraft returns an error.
     */
    public static final Codec<BiomeSource> CODEC = json -> Registries.BIOME_SOURCE
            .get(new ResourceLocation(json.getAsJsonObject().get("type").getAsString())).decode(json);

    protected abstract Codec<? extends BiomeSource> codec();
}
