package com.branonor.enhance.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.branonor.enhance.common.AlchemyMaterialEffects;
import com.branonor.enhance.common.PillBuffGenerator;
import com.branonor.enhance.util.RegistryHandler;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

public class DebugAlchemyPillCommand {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("debugpill")
                .requires(cs -> cs.func_197034_c(2)) // 需要管理员权限
                .then(Commands.func_197056_a("targets", EntityArgument.func_197093_b())
                        .then(Commands.func_197056_a("type", IntegerArgumentType.integer(1, 3))
                                .executes(context -> {
                                    try {
                                        Collection<? extends Entity> entities = EntityArgument.func_197097_b(context, "targets");

                                        // 仅处理服务端玩家实体
                                        Collection<ServerPlayerEntity> targets = entities.stream()
                                                .filter(e -> e instanceof ServerPlayerEntity)
                                                .map(e -> (ServerPlayerEntity) e)
                                                .collect(Collectors.toList());

                                        int type = IntegerArgumentType.getInteger(context, "type");
                                        return giveDebugPill(context.getSource(), targets, type);
                                    } catch (CommandSyntaxException e) {
                                        context.getSource().func_197021_a(new StringTextComponent("Error: " + e.getMessage()));
                                        return 0;
                                    }
                                }))));
    }

    private static int giveDebugPill(CommandSource source, Collection<ServerPlayerEntity> targets, int type) {
        if (targets.isEmpty()) {
            source.func_197021_a(new StringTextComponent("No valid player targets found."));
            return 0;
        }

        ItemStack gift = getGiftByType(type);
        if (gift.func_190926_b()) {
            source.func_197021_a(new StringTextComponent("Invalid type. Use 1, 2 or 3."));
            return 0;
        }

        // 创建一个全为零的材料效果
        AlchemyMaterialEffects.MaterialEffect totalEffect = new AlchemyMaterialEffects.MaterialEffect(
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F
        );

        // 为每个玩家生成丹药
        for (ServerPlayerEntity player : targets) {
            ItemStack pill = new ItemStack(RegistryHandler.ENHANCE_PILL.get());

            // 使用PillBuffGenerator根据礼物类型应用Buff
            String giftType = PillBuffGenerator.getGiftTypeFromItem(gift);
            PillBuffGenerator.applyBuffsToPill(pill, giftType, totalEffect);

            // 直接放入玩家主手，替换原有物品
            player.func_184611_a(Hand.MAIN_HAND, pill);
        }

        source.func_197030_a(new StringTextComponent("Given debug alchemy pill type " + type + " to " + targets.size() + " player(s)."), true);
        return targets.size();
    }

    private static ItemStack getGiftByType(int type) {
        switch (type) {
            case 1:
                return new ItemStack(RegistryHandler.GREEN_GIFT.get());
            case 2:
                return new ItemStack(RegistryHandler.BLUE_GIFT.get());
            case 3:
                return new ItemStack(RegistryHandler.RED_GIFT.get());
            default:
                return ItemStack.field_190927_a;
        }
    }
}
