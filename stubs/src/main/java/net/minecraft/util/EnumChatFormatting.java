/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.util;

public enum EnumChatFormatting {
    RED('c'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }
}
