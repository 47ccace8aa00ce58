/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.client.settings;

public class KeyBinding {
    public int presses;

    public KeyBinding(String description, int keyCode, String category) {
    }

    public boolean func_151468_f() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }
}
