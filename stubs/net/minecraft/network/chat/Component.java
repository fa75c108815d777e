// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

@FunctionalInterface
public interface Component {
    String getString();

    /**
     * Plain text only, with no styling or translation, unlike Minecraft's.
     */
    static Component literal(String text) {
        return () -> text;
    }
}
