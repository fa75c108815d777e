// Stand-in for Minecraft's boss bar overlay; nothing is drawn.
package net.minecraft.client.gui.components;

public class BossHealthOverlay {
}
