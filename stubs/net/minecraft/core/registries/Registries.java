// Stand-in for Minecraft's registries that the mod fills.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;

public final class Registries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Codec<? extends ChunkGenerator>> CHUNK_GENERATOR = new Registry<>();
    public static final Registry<Codec<? extends BiomeSource>> BIOME_SOURCE = new Registry<>();
}
