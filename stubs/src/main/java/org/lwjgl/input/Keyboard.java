/* Stand-in for LWJGL 2 (see README): the renderer is not rebuilt; each call is printed. */
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_L = 38;
}
