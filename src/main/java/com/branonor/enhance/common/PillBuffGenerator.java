/*
 * Maps a gift item to a tier name, then writes randomly chosen stat buffs onto a pill's NBT.
 * Green, blue and red pick one, two and three different stats from a material effect, and each is
 * stored as its material value plus the tier count.
 */
package com.branonor.enhance.common;

import com.branonor.enhance.util.RegistryHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class PillBuffGenerator {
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
        // Unmatched tiers leave the pill untouched, with no tag created.
        if (count == 0) return;

        Map<String, Float> values = Map.of("maxHealth", effect.maxHealth(), "attackDamage", effect.attackDamage(), "armor", effect.armor(),
                "armorToughness", effect.armorToughness(), "movementSpeed", effect.movementSpeed(), "attackSpeed", effect.attackSpeed(), "luck", effect.luck());
        List<String> stats = new ArrayList<>(values.keySet());
        Collections.shuffle(stats);

        CompoundTag buffs = new CompoundTag();
        for (String stat : stats.subList(0, count)) {
            // For example, blue with armor 1.5 stores 3.5 under armor.
            buffs.putFloat(stat, count + values.get(stat));
        }
        // Replaces any earlier EnhanceBuffs compound rather than merging with it.
        pill.getOrCreateTag().put("EnhanceBuffs", buffs);
    }
}
