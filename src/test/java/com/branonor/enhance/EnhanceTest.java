/*
 * Checks the mod's debug pill command, pill buff generation, advancement triggers, boss-bar mixin
 * handler and chaoslands world-gen codecs against one MinecraftServer that start() builds and
 * every test shares. run() sends commands through the server's dispatcher, and output() captures
 * what they print on stdout and stderr so the text can be compared. Pills are then checked through
 * the EnhanceBuffs tag on the item in each player's main hand. The trigger checks read each
 * shipped advancement JSON, resolve its trigger, attach listeners for two players and fire the
 * trigger by reflection for one of them. The tests share the server's players, their awarded
 * criteria and the static boss-bar config flag.
 */
package com.branonor.enhance;

import com.branonor.enhance.advancements.SacrificeTrigger;
import com.branonor.enhance.advancements.SafeCriterionTrigger;
import com.branonor.enhance.common.AlchemyMaterialEffects.MaterialEffect;
import com.branonor.enhance.common.PillBuffGenerator;
import com.branonor.enhance.mixin.MixinBossOverlayGui_DisableAll;
import com.branonor.enhance.util.RegistryHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.chunk.ChunkGenerator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import static org.junit.jupiter.api.Assertions.*;

class EnhanceTest {
    /**
     * Stat keys a pill's EnhanceBuffs tag may hold. assertBuffs treats each key's position here,
     * plus one, as that stat's multiplier of the effect step.
     */
    private static final List<String> STATS = List.of("maxHealth", "attackDamage", "armor", "armorToughness", "movementSpeed", "attackSpeed", "luck");
    /**
     * Its level is expected to hold exactly two players: the debug command must report 2 targets,
     * and the trigger test reads players 0 and 1.
     */
    private static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new MinecraftServer();
    }

    /**
     * Runs the action with stdout and stderr both sent to one buffer, then restores the old
     * streams and returns the trimmed text, so feedback, errors and log lines can be compared as
     * one string.
     */
    private static String output(Runnable action) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        // This points stderr at the new System.out, so it must come after setOut, or errors would
        // still go to the old console.
        System.setErr(System.out);
        action.run();
        System.setOut(out);
        System.setErr(err);
        return buffer.toString().trim();
    }

    /**
     * Runs the command as a source in the given level, with no entity and the given permission
     * level, and returns whatever it printed.
     */
    private static String run(ServerLevel level, int permission, String command) {
        return output(() -> server.commands.performPrefixedCommand(new CommandSourceStack(level, null, permission), command));
    }

    /**
     * Requires exactly count buffs, all named in STATS, each worth count plus effectStep times its
     * position plus one; with count 2 and step 1, an armor buff must be 5.0. The expected value is
     * boxed as a Float, so a buff stored as any other number type fails even at the same value.
     */
    private static void assertBuffs(ItemStack pill, int count, int effectStep) {
        var buffs = (CompoundTag) pill.getTag().get("EnhanceBuffs");
        assertEquals(count, buffs.size());
        assertTrue(STATS.containsAll(buffs.keySet()));
        buffs.keySet().forEach(stat -> assertEquals(count + effectStep * (STATS.indexOf(stat) + 1F), buffs.get(stat)));
    }

    @Test
    void debugPillGivesEachTargetedPlayerAGiftPillAndRefusesBadInput() {
        assertEquals("Given debug alchemy pill type 3 to 2 player(s).", run(server.level, 2, "debugpill @a 3"));
        var held = server.level.players().stream().map(ServerPlayer::getMainHandItem).toList();
        for (ItemStack pill : held) {
            assertTrue(pill.is(RegistryHandler.ENHANCE_PILL.get()));
            // With step 0, a type 3 debug pill holds three buffs, each exactly 3.0.
            assertBuffs(pill, 3, 0);
        }
        // 9 is outside the type argument's range, so parsing fails with a message ending in the
        // rejected word.
        assertTrue(run(server.level, 2, "debugpill @a 9").contains("got 9"));
        assertEquals("Error: No entity was found", run(server.level, 2, "debugpill Nobody 1"));
        // In a level holding only a pig, @e still matches an entity, but the command must report
        // that no player was found.
        ServerLevel pigsOnly = new ServerLevel();
        pigsOnly.addFreshEntity(new Entity("Pig"));
        assertEquals("No valid player targets found.", run(pigsOnly, 2, "debugpill @e 1"));
        // Permission 1 is below what the command needs, so the dispatcher reports it as unknown.
        assertEquals("Unknown or incomplete command", run(server.level, 1, "debugpill @a 1"));
        // None of the failed commands may change the main-hand items that the first command gave.
        assertEquals(held, server.level.players().stream().map(ServerPlayer::getMainHandItem).toList());

        ItemStack pill = new ItemStack(RegistryHandler.ENHANCE_PILL.get());
        PillBuffGenerator.applyBuffsToPill(pill, "blue", new MaterialEffect(1, 2, 3, 4, 5, 6, 7));
        // A blue pill must carry two buffs, each worth 2 plus its stat's position in STATS plus
        // one, so movementSpeed would be 2 + 5 = 7.0.
        assertBuffs(pill, 2, 1);
        PillBuffGenerator.applyBuffsToPill(pill = new ItemStack(RegistryHandler.ENHANCE_PILL.get()), "", new MaterialEffect(1, 2, 3, 4, 5, 6, 7));
        // An empty colour name must leave the fresh pill with no tag at all.
        assertNull(pill.getTag());
    }

    @Test
    void eachTriggerAwardsTheCriterionOfItsShippedAdvancementToThatPlayerOnly() throws Exception {
        // alex fires each trigger, and steve is the control who must never receive a criterion.
        ServerPlayer alex = server.level.players().get(0), steve = server.level.players().get(1);
        for (String id : List.of("enhance_power", "extreme_realm", "obtain_enhance_stone", "peak_achievement", "sacrifice")) {
            var json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/enhance/advancements/" + id + ".json")));
            var criterion = json.getAsJsonObject().getAsJsonObject("criteria").getAsJsonObject(id);
            // Resolves the trigger by the JSON's own trigger id, then checks that the registered
            // trigger reports the same id, so a mismatch between registration and JSON fails here.
            SimpleCriterionTrigger<Object> registered = CriteriaTriggers.getCriterion(new ResourceLocation(criterion.get("trigger").getAsString()));
            assertEquals(criterion.get("trigger").getAsString(), ((SafeCriterionTrigger<?>) registered).getId().toString());
            for (ServerPlayer player : List.of(alex, steve)) {
                Object instance = registered.createInstance(new JsonObject(), new DeserializationContext());
                // The listener names advancement enhance:<id> and criterion <id>, so for sacrifice
                // a match is recorded as enhance:sacrifice/sacrifice.
                registered.addPlayerListener(player, new SimpleCriterionTrigger.Listener<>(instance, new ResourceLocation("enhance", id), id));
            }
            // Clears earlier passes' awards, so only this trigger's criterion is expected.
            alex.awardedCriteria.clear();
            // Called by reflection because the one-player trigger method is declared on each
            // trigger class, not on SimpleCriterionTrigger; getMethod finds it only if it is
            // public.
            registered.getClass().getMethod("trigger", ServerPlayer.class).invoke(registered, alex);
            assertEquals(Set.of("enhance:" + id + "/" + id), alex.awardedCriteria);
            assertEquals(Set.of(), steve.awardedCriteria);
        }

        ServerPlayer probe = new ServerPlayer("Probe");
        // This instance's test throws. The trigger must catch the exception, log it with its
        // message and award nothing.
        RegistryHandler.SACRIFICE.addPlayerListener(probe, new SimpleCriterionTrigger.Listener<>(new SacrificeTrigger.Instance(Optional.empty()) {
            @Override
            protected boolean test() {
                throw new IllegalStateException("broken criterion");
            }
        }, SacrificeTrigger.ID, "sacrifice"));
        // An exception escaping here would fail the test, so the failure has to appear as logged
        // text.
        String log = output(() -> RegistryHandler.SACRIFICE.trigger(probe));
        assertTrue(log.contains("Failed to test advancement criteria") && log.contains("broken criterion"), log);
        assertTrue(probe.awardedCriteria.isEmpty());
    }

    @Test
    void bossBarHandlerCancelsVanillaRenderOnlyWhenConfigured() throws Exception {
        // The default is checked before the loop changes the shared static flag. The loop ends on
        // false, which leaves the flag at that default again.
        assertFalse(Enhance.DISABLE_ORIGINAL_BOSS_BAR.get());
        var handler = MixinBossOverlayGui_DisableAll.class.getDeclaredMethod("enhance$disableVanillaBossBars", GuiGraphics.class, CallbackInfo.class);
        handler.setAccessible(true);
        for (boolean disabled : new boolean[]{true, false}) {
            Enhance.DISABLE_ORIGINAL_BOSS_BAR.set(disabled);
            // The callback is built as cancellable because Mixin throws when cancel is called on
            // one that is not. A fresh callback on each pass keeps the earlier result from
            // carrying over.
            CallbackInfo callback = new CallbackInfo("render", true);
            // An empty anonymous subclass supplies an instance to invoke the handler on.
            handler.invoke(new MixinBossOverlayGui_DisableAll() {
            }, new GuiGraphics(), callback);
            assertEquals(disabled, callback.isCancelled());
        }
    }

    @Test
    void chaoslandsCodecsDecodeTheIdsOfTheirJson() {
        // Gson's lenient parsing accepts the single quotes. The type ids pick the mod's codecs
        // from the chunk generator and biome source registries, and those codecs read settings and
        // biome.
        var generator = ChunkGenerator.CODEC.decode(JsonParser.parseString("{'type': 'enhance:chaoslands_chunk_generator', 'settings': 'minecraft:amplified',"
                + " 'biome_source': {'type': 'enhance:chaoslands_biome_provider', 'biome': 'minecraft:desert'}}"));
        // The expected text comes from the noise generator's and fixed biome source's toString,
        // which name the decoded classes and ids.
        assertEquals("SkylandsChunkGenerator with settings minecraft:amplified over SkylandsBiomeProvider of minecraft:desert", generator.toString());
    }
}
