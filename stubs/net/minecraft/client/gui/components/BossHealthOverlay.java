// Stand-in for Minecraft's boss bar overlay.
package net.minecraft.client.gui.components;

/**
 * Holds no bars and draws nothing, unlike Minecraft's overlay.
 */
public class BossHealthOverlay {
}
