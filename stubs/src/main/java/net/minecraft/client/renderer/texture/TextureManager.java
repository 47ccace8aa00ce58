/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import standin.Host;

/** Binding prints the texture, and "missing" where the file is not under assets/ on the class path. */
public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        String file = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
        Host.print("texture: " + texture + (getClass().getClassLoader().getResource(file) == null ? " missing" : ""));
    }
}
