// Stand-in for Minecraft's registries.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Holds the maps directly; Minecraft's Registries holds only the keys of registries.
 */
public final class Registries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Codec<? extends ChunkGenerator>> CHUNK_GENERATOR = new Registry<>();
    public static final Registry<Codec<? extends BiomeSource>> BIOME_SOURCE = new Registry<>();

    public static class Registry<T> extends HashMap<ResourceLocation, T> {
        public ResourceLocation getKey(T value) {
            return entrySet().stream().filter(entry -> entry.getValue() == value).map(Entry::getKey).findFirst().orElse(null);
        }
    }
}
