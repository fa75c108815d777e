// Stand-in for Minecraft's per-player advancement progress: the criteria awarded.
package net.minecraft.server;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    public final Set<String> awarded = new LinkedHashSet<>();

    public boolean award(ResourceLocation advancement, String criterion) {
        return awarded.add(advancement + "/" + criterion);
    }
}
