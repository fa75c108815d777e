// Stand-in for Minecraft's chunk generator.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.BiomeSource;

public abstract class ChunkGenerator {
    /**
     * An unknown type throws here; Minecraft's dispatch codec returns an error result.
     */
    public static final Codec<ChunkGenerator> CODEC = json -> Registries.CHUNK_GENERATOR
            .get(new ResourceLocation(json.getAsJsonObject().get("type").getAsString())).decode(json);

    private final BiomeSource biomeSource;

    public ChunkGenerator(BiomeSource biomeSource) {
        this.biomeSource = biomeSource;
    }

    public BiomeSource getBiomeSource() {
        return biomeSource;
    }

    protected abstract Codec<? extends ChunkGenerator> codec();
}
