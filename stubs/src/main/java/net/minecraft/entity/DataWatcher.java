/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    public final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void func_75682_a(int id, Object value) {
        values.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        values.put(id, value);
    }

    public int func_75679_c(int id) {
        return (Integer) values.get(id);
    }
}
