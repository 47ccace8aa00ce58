/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import standin.Host;

/** The renderer is not rebuilt: drawing prints each box at its scale. */
public class ModelRenderer {
    private final List<String> boxes = new ArrayList<String>();

    public ModelRenderer(ModelBase model, int textureX, int textureY) {
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        boxes.add(Host.num(x) + " " + Host.num(y) + " " + Host.num(z) + " " + width + "x" + height + "x" + depth);
        return this;
    }

    public void func_78785_a(float scale) {
        for (String box : boxes) {
            Host.print("gl: box " + box + " scale " + scale);
        }
    }
}
