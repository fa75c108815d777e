// Stand-in dedicated server: starts the mod, decodes its dimensions, then runs each line of standard input as an operator's command.
package net.minecraft.server;

import com.branonor.enhance.Enhance;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel();
    public final Commands commands = new Commands();
    public final Map<ResourceLocation, ChunkGenerator> dimensions = new LinkedHashMap<>();

    public MinecraftServer() throws Exception {
        new Enhance(new IEventBus());
        String modId = Enhance.class.getAnnotation(Mod.class).value();
        Path folder = Path.of(Enhance.class.getResource("/data/" + modId + "/dimension").toURI());
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.sorted().toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                String name = file.getFileName().toString().replace(".json", "");
                dimensions.put(new ResourceLocation(modId, name), ChunkGenerator.CODEC.decode(json.get("generator")));
            }
        }
        level.addFreshEntity(new ServerPlayer("Alex"));
        level.addFreshEntity(new ServerPlayer("Steve"));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(level, null, 4);
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.dimensions.forEach((id, generator) -> System.out.println("Dimension " + id + ": " + describe(generator)));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            server.commands.performPrefixedCommand(server.createCommandSourceStack(), line);
            for (ServerPlayer player : server.level.players()) {
                ItemStack stack = player.getMainHandItem();
                System.out.println("  " + player.getScoreboardName() + " holds "
                        + (stack.isEmpty() ? "nothing" : Registries.ITEM.getKey(stack.getItem()) + " " + stack.getTag()));
            }
        }
    }

    private static String describe(ChunkGenerator generator) {
        String text = generator.getClass().getSimpleName();
        if (generator instanceof NoiseBasedChunkGenerator noise) text += " with settings " + noise.generatorSettings().key();
        text += " over " + generator.getBiomeSource().getClass().getSimpleName();
        if (generator.getBiomeSource() instanceof FixedBiomeSource fixed) text += " of " + fixed.possibleBiomes().iterator().next().key();
        return text;
    }
}
