// Stand-in for Minecraft's GUI context.
package net.minecraft.client.gui;

/**
 * No drawing methods, unlike Minecraft's GUI context.
 */
public class GuiGraphics {
}
