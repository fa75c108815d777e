package com.branonor.enhance.common;

import com.branonor.enhance.util.RegistryHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class PillBuffGenerator {
    private static final String[] STATS = {"maxHealth", "attackDamage", "armor", "armorToughness", "movementSpeed", "attackSpeed", "luck"};

    private PillBuffGenerator() {
    }

    public static String getGiftTypeFromItem(ItemStack stack) {
        if (stack.is(RegistryHandler.GREEN_GIFT.get())) return "green";
        if (stack.is(RegistryHandler.BLUE_GIFT.get())) return "blue";
        if (stack.is(RegistryHandler.RED_GIFT.get())) return "red";
        return "";
    }

    public static void applyBuffsToPill(ItemStack pill, String giftType, AlchemyMaterialEffects.MaterialEffect effect) {
        int count = switch (giftType) {
            case "green" -> 1;
            case "blue" -> 2;
            case "red" -> 3;
            default -> 0;
        };
        if (count == 0) return;

        float[] values = {effect.maxHealth(), effect.attackDamage(), effect.armor(), effect.armorToughness(),
                effect.movementSpeed(), effect.attackSpeed(), effect.luck()};
        List<Integer> stats = new ArrayList<>();
        for (int i = 0; i < STATS.length; i++) stats.add(i);
        Collections.shuffle(stats);

        CompoundTag buffs = new CompoundTag();
        for (int stat : stats.subList(0, count)) {
            buffs.putFloat(STATS[stat], count + values[stat]);
        }
        pill.getOrCreateTag().put("EnhanceBuffs", buffs);
    }
}
