/*
 * Applies, removes and queries BaseEffect status effects on living entities, resolving each effect
 * to its holder in BuiltInRegistries.MOB_EFFECT. Applying first removes any current instance, so
 * the effect's end hook runs before the replacement is added. Presence and amplifier queries ask
 * the effect itself rather than the entity.
 */
package com.branonor.enhance.effects;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class EffectUtils {

    /**
     * An existing instance is removed even when the holder lookup then fails, leaving the entity
     * with no instance of this effect.
     */
    public static void applyBaseEffect(LivingEntity entity, BaseEffect effect, int durationTicks, int amplifier) {
        removeBaseEffect(entity, effect);
        Holder<MobEffect> holder = toHolder(effect);
        if (holder == null) return;

        MobEffectInstance effectInstance = new MobEffectInstance(holder, durationTicks, amplifier);
        entity.addEffect(effectInstance);
    }

    /**
     * Uses amplifier 0, the lowest effect level.
     */
    public static void applyBaseEffect(LivingEntity entity, BaseEffect effect, int durationTicks) {
        applyBaseEffect(entity, effect, durationTicks, 0);
    }

    /**
     * Returns true only when an instance was present; triggerEffectEnd runs before removeEffect,
     * while the entity still carries the effect.
     */
    public static boolean removeBaseEffect(LivingEntity entity, BaseEffect effect) {
        if (effect == null) return false;
        Holder<MobEffect> holder = toHolder(effect);
        if (holder == null) return false;

        MobEffectInstance currentInstance = entity.getEffect(holder);
        if (currentInstance != null) {
            effect.triggerEffectEnd(entity);
            entity.removeEffect(holder);
            return true;
        }
        return false;
    }

    public static boolean hasBaseEffect(LivingEntity entity, BaseEffect effect) {
        return effect != null && effect.isActiveOn(entity);
    }

    /**
     * A null effect yields -1.
     */
    public static int getBaseEffectAmplifier(LivingEntity entity, BaseEffect effect) {
        return effect != null ? effect.getAmplifierFor(entity) : -1;
    }

    /**
     * Returns null for a null effect or one absent from the registry, which callers treat as a
     * no-op.
     */
    private static Holder<MobEffect> toHolder(BaseEffect effect) {
        if (effect == null) return null;

        ResourceLocation key = BuiltInRegistries.MOB_EFFECT.getKey(effect);
        if (key == null) return null;

        return BuiltInRegistries.MOB_EFFECT.getHolder(key).orElse(null);
    }
}
