// Stand-in dedicated server: starts the mod and runs typed commands.
package net.minecraft.server;

import com.branonor.enhance.Enhance;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel();
    public final Commands commands = new Commands();

    /**
     * Unlike Minecraft's server, this constructor builds the mod itself, prints the decoded
     * generator of each dimension file, and adds two players before firing command registration.
     */
    public MinecraftServer() throws Exception {
        new Enhance(new IEventBus());
        String modId = Enhance.class.getAnnotation(Mod.class).value();
        Path folder = Path.of(Enhance.class.getResource("/data/" + modId + "/dimension").toURI());
        for (Path file : Files.list(folder).sorted().toList()) {
            ChunkGenerator generator = ChunkGenerator.CODEC.decode(JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("generator"));
            System.out.println("Dimension " + modId + ":" + file.getFileName().toString().replace(".json", "") + ": " + generator);
        }
        level.addFreshEntity(new ServerPlayer("Alex"));
        level.addFreshEntity(new ServerPlayer("Steve"));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            System.out.println("> " + line);
            server.commands.performPrefixedCommand(new CommandSourceStack(server.level, null, 4), line);
            for (ServerPlayer player : server.level.players()) {
                ItemStack stack = player.getMainHandItem();
                System.out.println("  " + player.getScoreboardName() + " holds "
                        + (stack.isEmpty() ? "nothing" : Registries.ITEM.getKey(stack.getItem()) + " " + stack.getTag()));
            }
        }
    }
}
