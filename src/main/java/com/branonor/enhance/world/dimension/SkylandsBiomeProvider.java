/*
 * A single-biome source that can be named in JSON. Its codec reads one biome from a biome field
 * and encodes by taking the first entry of possibleBiomes, which for a fixed source is that same
 * biome.
 */
package com.branonor.enhance.world.dimension;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.FixedBiomeSource;

public class SkylandsBiomeProvider extends FixedBiomeSource {
    public static final Codec<SkylandsBiomeProvider> CODEC = Biome.CODEC.fieldOf("biome")
            .xmap(SkylandsBiomeProvider::new, provider -> provider.possibleBiomes().iterator().next()).codec();

    public SkylandsBiomeProvider(Holder<Biome> biome) {
        super(biome);
    }

    @Override
    protected Codec<? extends BiomeSource> codec() {
        return CODEC;
    }
}
