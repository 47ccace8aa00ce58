/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.world;

public enum EnumSkyBlock {
    Sky, Block
}
