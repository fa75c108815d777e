/*
 * Mod entry point for the enhance mod id. Its constructor attaches the item, chunk-generator and
 * biome-source deferred registers to the mod event bus and registers the client config spec. It
 * also listens on the game bus for command registration and hands each dispatcher to
 * DebugAlchemyPillCommand.
 */
package com.branonor.enhance;

import com.branonor.enhance.commands.DebugAlchemyPillCommand;
import com.branonor.enhance.util.RegistryHandler;
import com.branonor.enhance.world.EnhanceWorldgenCodecs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("enhance")
public class Enhance {
    public static final Logger LOGGER = LoggerFactory.getLogger(Enhance.class);

    private static final ModConfigSpec.Builder CLIENT_BUILDER = new ModConfigSpec.Builder();
    /**
     * Defined before CLIENT_SPEC is built just below, because static fields initialize top to
     * bottom and the spec holds only values defined before build(). Defaults to false.
     */
    public static final ModConfigSpec.BooleanValue DISABLE_ORIGINAL_BOSS_BAR = CLIENT_BUILDER.define("disableOriginalBossBar", false);
    public static final ModConfigSpec CLIENT_SPEC = CLIENT_BUILDER.build();

    public Enhance(IEventBus modEventBus) {
        RegistryHandler.ITEMS.register(modEventBus);
        EnhanceWorldgenCodecs.CHUNK_GENERATORS.register(modEventBus);
        EnhanceWorldgenCodecs.BIOME_SOURCES.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CLIENT_SPEC);
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event -> DebugAlchemyPillCommand.register(event.getDispatcher()));
    }
}
