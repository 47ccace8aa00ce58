/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
