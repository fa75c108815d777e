// Stand-in for NeoForge's loading context.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    /**
     * Registers nothing, unlike NeoForge.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
    }
}
