// Stand-in for Minecraft's one-biome source.
package net.minecraft.world.level.biome;

import java.util.Set;

import net.minecraft.core.Holder;

/**
 * Abstract here, though Minecraft's FixedBiomeSource is concrete.
 */
public abstract class FixedBiomeSource extends BiomeSource {
    private final Holder<Biome> biome;

    public FixedBiomeSource(Holder<Biome> biome) {
        this.biome = biome;
    }

    public Set<Holder<Biome>> possibleBiomes() {
        return Set.of(biome);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " of " + biome.key();
    }
}
