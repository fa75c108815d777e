// Stand-in for Minecraft's compound tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Object> {
    public void putFloat(String key, float value) {
        put(key, value);
    }

    public CompoundTag getCompound(String key) {
        return (CompoundTag) get(key);
    }

    public float getFloat(String key) {
        return (Float) get(key);
    }
}
