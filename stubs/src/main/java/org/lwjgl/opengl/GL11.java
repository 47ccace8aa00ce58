/* Stand-in for LWJGL 2 (see README): the renderer is not rebuilt; each call is printed. */
package org.lwjgl.opengl;

import standin.Host;

public class GL11 {
    public static void glPushMatrix() {
        Host.print("gl: glPushMatrix");
    }

    /**
     * No stack here; a pop without push prints, where OpenGL flags stack underflow.
     */
    public static void glPopMatrix() {
        Host.print("gl: glPopMatrix");
    }

    public static void glTranslatef(float x, float y, float z) {
        Host.print("gl: glTranslatef " + Host.num(x) + " " + Host.num(y) + " " + Host.num(z));
    }

    public static void glScalef(float x, float y, float z) {
        Host.print("gl: glScalef " + Host.num(x) + " " + Host.num(y) + " " + Host.num(z));
    }

    public static void glRotatef(float angle, float x, float y, float z) {
        Host.print("gl: glRotatef " + Host.num(angle) + " " + Host.num(x) + " " + Host.num(y) + " " + Host.num(z));
    }
}
