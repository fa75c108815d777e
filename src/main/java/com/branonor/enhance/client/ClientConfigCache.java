/*
 * Reads Enhance's client flag for disabling the original boss bar on each call.
 */
package com.branonor.enhance.client;

import com.branonor.enhance.Enhance;

public final class ClientConfigCache {
    private ClientConfigCache() {
    }

    public static boolean isOriginalBossBarDisabled() {
        return Enhance.DISABLE_ORIGINAL_BOSS_BAR.get();
    }
}
