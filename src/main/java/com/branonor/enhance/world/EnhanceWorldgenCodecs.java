/*
 * Registers codecs for one chunk generator and one biome source under the "enhance" namespace, so
 * world data can refer to them by id. The holders resolve only after both deferred registers are
 * registered with an event bus.
 */
package com.branonor.enhance.world;

import com.mojang.serialization.Codec;
import com.branonor.enhance.world.dimension.SkylandsBiomeProvider;
import com.branonor.enhance.world.dimension.SkylandsChunkGenerator;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class EnhanceWorldgenCodecs {
    public static final DeferredRegister<Codec<? extends ChunkGenerator>> CHUNK_GENERATORS = DeferredRegister.create(Registries.CHUNK_GENERATOR, "enhance");
    public static final DeferredRegister<Codec<? extends BiomeSource>> BIOME_SOURCES = DeferredRegister.create(Registries.BIOME_SOURCE, "enhance");

    /**
     * The supplier reads SkylandsChunkGenerator.CODEC only when registration runs, and the entry's
     * full id becomes enhance:chaoslands_chunk_generator.
     */
    public static final DeferredHolder<Codec<? extends ChunkGenerator>, Codec<SkylandsChunkGenerator>> CHAOSLANDS_CHUNK_GENERATOR = CHUNK_GENERATORS.register("chaoslands_chunk_generator", () -> SkylandsChunkGenerator.CODEC);
    public static final DeferredHolder<Codec<? extends BiomeSource>, Codec<SkylandsBiomeProvider>> CHAOSLANDS_BIOME_PROVIDER = BIOME_SOURCES.register("chaoslands_biome_provider", () -> SkylandsBiomeProvider.CODEC);

    /**
     * Private so the class stays a holder for static registry fields only.
     */
    private EnhanceWorldgenCodecs() {
    }
}
