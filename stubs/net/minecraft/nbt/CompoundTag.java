// Stand-in for Minecraft's compound tag: named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Object> {
    public void putFloat(String key, float value) {
        // Stores a boxed Float, while Minecraft wraps the value in a FloatTag.
        put(key, value);
    }
}
