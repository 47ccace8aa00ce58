/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
    /**
     * Keys keep their insertion order here, but the game's compound uses a hash map, so its order,
     * and so its text, can differ.
     */
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        tags.put(key, value);
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) e.getValue()).func_74737_b() : e.getValue());
        }
        return copy;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("{");
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            s.append(s.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        }
        return s.append('}').toString();
    }
}
