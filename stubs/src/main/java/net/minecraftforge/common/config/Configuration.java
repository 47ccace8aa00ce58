/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A settings file of categories, each written as: name { then lines I:"key"=value or B:"key"=value, then }.
 * Categories are kept in lower case. A key read with get() that the file lacks is added with its default.
 */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    /**
     * Types are keyed by property name alone, so one key in two categories shares one type; Forge
     * keeps the type on each Property.
     */
    private final Map<String, String> types = new LinkedHashMap<String, String>();
    private boolean changed;

    /**
     * Unlike Forge, whose constructor already loads the file, this one only keeps the path.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        // Forge's load creates a missing file; this stub leaves it absent.
        if (!file.exists()) {
            return;
        }
        try {
            Map<String, Property> category = null;
            for (String line : Files.readAllLines(file.toPath())) {
                String l = line.trim();
                if (l.endsWith("{")) {
                    category = category(l.substring(0, l.length() - 1).trim().replace("\"", ""));
                } else if (l.equals("}")) {
                    category = null;
                } else if (category != null && l.length() > 2 && l.charAt(1) == ':' && l.contains("=")) {
                    String key = l.substring(2, l.indexOf('=')).replace("\"", "");
                    category.put(key, new Property(l.substring(l.indexOf('=') + 1)));
                    types.put(key, l.substring(0, 1));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Map<String, Property> category(String name) {
        String key = name.toLowerCase();
        if (!categories.containsKey(key)) {
            categories.put(key, new LinkedHashMap<String, Property>());
        }
        return categories.get(key);
    }

    private Property get(String category, String key, String defaultValue, String type) {
        Map<String, Property> c = category(category);
        if (!c.containsKey(key)) {
            c.put(key, new Property(defaultValue));
            types.put(key, type);
            changed = true;
        }
        return c.get(key);
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, String.valueOf(defaultValue), "I");
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, String.valueOf(defaultValue), "B");
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
                out.println();
                out.println(c.getKey() + " {");
                for (Map.Entry<String, Property> p : c.getValue().entrySet()) {
                    out.println("    " + types.get(p.getKey()) + ":\"" + p.getKey() + "\"=" + p.getValue().value);
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        changed = false;
    }
}
