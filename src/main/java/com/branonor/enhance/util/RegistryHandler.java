/*
 * Holds the mod's registry entries: four plain items queued on a deferred register that Enhance
 * attaches to the mod event bus, and five advancement triggers registered with CriteriaTriggers as
 * the static fields initialize. The item holders yield their Item only after that registration has
 * run.
 */
package com.branonor.enhance.util;

import com.branonor.enhance.advancements.EnhancePowerTrigger;
import com.branonor.enhance.advancements.ExtremeRealmTrigger;
import com.branonor.enhance.advancements.ObtainEnhanceStoneTrigger;
import com.branonor.enhance.advancements.PeakAchievementTrigger;
import com.branonor.enhance.advancements.SacrificeTrigger;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class RegistryHandler {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "enhance");

    public static final DeferredHolder<Item, Item> ENHANCE_PILL = ITEMS.register("enhance_pill", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> GREEN_GIFT = ITEMS.register("green_gift", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> BLUE_GIFT = ITEMS.register("blue_gift", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> RED_GIFT = ITEMS.register("red_gift", () -> new Item(new Item.Properties()));

    /**
     * These run when the class first initializes, which Enhance's constructor causes by reading
     * ITEMS, so the triggers are registered before any item registration. Each id comes from the
     * trigger's ID field.
     */
    public static final EnhancePowerTrigger ENHANCE_POWER = CriteriaTriggers.register(EnhancePowerTrigger.ID.toString(), new EnhancePowerTrigger());
    public static final ExtremeRealmTrigger EXTREME_REALM = CriteriaTriggers.register(ExtremeRealmTrigger.ID.toString(), new ExtremeRealmTrigger());
    public static final ObtainEnhanceStoneTrigger OBTAIN_ENHANCE_STONE = CriteriaTriggers.register(ObtainEnhanceStoneTrigger.ID.toString(), new ObtainEnhanceStoneTrigger());
    public static final PeakAchievementTrigger PEAK_ACHIEVEMENT = CriteriaTriggers.register(PeakAchievementTrigger.ID.toString(), new PeakAchievementTrigger());
    public static final SacrificeTrigger SACRIFICE = CriteriaTriggers.register(SacrificeTrigger.ID.toString(), new SacrificeTrigger());

    private RegistryHandler() {
    }
}
