/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.common.config;

public class Property {
    String value;

    Property(String value) {
        this.value = value;
    }

    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value.trim());
    }
}
