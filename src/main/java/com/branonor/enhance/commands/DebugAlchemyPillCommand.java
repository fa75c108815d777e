/*
 * Registers an operator-only "debugpill" command that replaces each targeted player's main-hand
 * item with a new enhance pill, whose buffs are set from one of three gift items. The executor
 * keeps only the server players among the selected entities, reads the type (1–3), and passes both
 * to giveDebugPill. giveDebugPill picks the gift through getGiftByType and applies buffs with a
 * zero material effect. The command returns the number of players given a pill, or 0 on failure.
 */
package com.branonor.enhance.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.branonor.enhance.common.AlchemyMaterialEffects;
import com.branonor.enhance.common.PillBuffGenerator;
import com.branonor.enhance.util.RegistryHandler;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class DebugAlchemyPillCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Brigadier enforces the 1–3 range on "type" while parsing, so out-of-range input is
        // rejected before the executor runs.
        dispatcher.register(Commands.literal("debugpill")
                .requires(cs -> cs.hasPermission(2)) // 需要管理员权限
                .then(Commands.argument("targets", EntityArgument.entities())
                        .then(Commands.argument("type", IntegerArgumentType.integer(1, 3))
                                .executes(context -> {
                                    // Errors from resolving the target selector are reported to
                                    // the sender as a failure message, and the command returns 0
                                    // instead of propagating them.
                                    try {
                                        Collection<? extends Entity> entities = EntityArgument.getEntities(context, "targets");

                                        // 仅处理服务端玩家实体
                                        Collection<ServerPlayer> targets = entities.stream()
                                                .filter(e -> e instanceof ServerPlayer)
                                                .map(e -> (ServerPlayer) e)
                                                .collect(Collectors.toList());

                                        int type = IntegerArgumentType.getInteger(context, "type");
                                        return giveDebugPill(context.getSource(), targets, type);
                                    } catch (CommandSyntaxException e) {
                                        context.getSource().sendFailure(Component.literal("Error: " + e.getMessage()));
                                        return 0;
                                    }
                                }))));
    }

    /**
     * Targets can be empty even when entities were selected, for example when the selector matched
     * only mobs, because non-players were filtered out earlier.
     */
    private static int giveDebugPill(CommandSourceStack source, Collection<ServerPlayer> targets, int type) {
        if (targets.isEmpty()) {
            source.sendFailure(Component.literal("No valid player targets found."));
            return 0;
        }

        ItemStack gift = getGiftByType(type);
        // When called from the command this check only matters for direct calls, since the
        // argument bounds already limit type to 1, 2 or 3.
        if (gift.isEmpty()) {
            source.sendFailure(Component.literal("Invalid type. Use 1, 2 or 3."));
            return 0;
        }

        // 创建一个全为零的材料效果
        AlchemyMaterialEffects.MaterialEffect totalEffect = new AlchemyMaterialEffects.MaterialEffect(
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F
        );

        // 为每个玩家生成丹药
        for (ServerPlayer player : targets) {
            // Each player gets a freshly created stack, so no two players hold the same ItemStack
            // instance.
            ItemStack pill = new ItemStack(RegistryHandler.ENHANCE_PILL.get());

            // 使用PillBuffGenerator根据礼物类型应用Buff
            String giftType = PillBuffGenerator.getGiftTypeFromItem(gift);
            // The same zero totalEffect object is passed unchanged for every player.
            PillBuffGenerator.applyBuffsToPill(pill, giftType, totalEffect);

            // 直接放入玩家主手，替换原有物品
            player.setItemInHand(InteractionHand.MAIN_HAND, pill);
        }

        // Passing true also broadcasts the message to other operators. For example, type 2 given
        // to three players reports "type 2 to 3 player(s)" and returns 3.
        source.sendSuccess(() -> Component.literal("Given debug alchemy pill type " + type + " to " + targets.size() + " player(s)."), true);
        return targets.size();
    }

    /**
     * Maps 1 to the green gift, 2 to blue and 3 to red; any other value yields an empty stack.
     */
    private static ItemStack getGiftByType(int type) {
        switch (type) {
            case 1:
                return new ItemStack(RegistryHandler.GREEN_GIFT.get());
            case 2:
                return new ItemStack(RegistryHandler.BLUE_GIFT.get());
            case 3:
                return new ItemStack(RegistryHandler.RED_GIFT.get());
            default:
                return ItemStack.EMPTY;
        }
    }
}
