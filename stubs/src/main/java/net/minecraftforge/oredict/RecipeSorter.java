/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.oredict;

public class RecipeSorter {
    public enum Category {
        SHAPED, SHAPELESS
    }

    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
    }
}
