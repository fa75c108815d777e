/*
 * Cancels the vanilla boss health overlay's render at its start whenever the cached client config
 * disables the original boss bars, so no vanilla bars are drawn.
 */
package com.branonor.enhance.mixin;

import com.branonor.enhance.client.ClientConfigCache;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BossHealthOverlay.class)
public abstract class MixinBossOverlayGui_DisableAll {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void enhance$disableVanillaBossBars(GuiGraphics guiGraphics, CallbackInfo ci) {
        // Checked on every render call; when false, vanilla rendering proceeds unchanged.
        if (ClientConfigCache.isOriginalBossBarDisabled()) ci.cancel();
    }
}
