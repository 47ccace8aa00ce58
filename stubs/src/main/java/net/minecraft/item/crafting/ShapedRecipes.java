/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A pattern of width by height ingredients that matches at any place in the 3x3 grid, as it is or mirrored left to right. */
public class ShapedRecipes implements IRecipe {
    private final int width;
    private final int height;
    private final ItemStack[] ingredients;
    private final ItemStack output;

    public ShapedRecipes(int width, int height, ItemStack[] ingredients, ItemStack output) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.output = output;
    }

    public static boolean fits(ItemStack ingredient, ItemStack stack) {
        if (ingredient == null || stack == null) {
            return ingredient == stack;
        }
        return ingredient.func_77973_b() == stack.func_77973_b() && (ingredient.func_77960_j() == 32767 || ingredient.func_77960_j() == stack.func_77960_j());
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int ox = 0; ox <= 3 - width; ox++) {
            for (int oy = 0; oy <= 3 - height; oy++) {
                boolean all = true, mirrored = true;
                // The grid is read as nine slots in rows of three, so a two-by-two grid would be
                // misread or overrun; the game reads by row and column at the inventory's own
                // width.
                for (int i = 0; i < 9; i++) {
                    int c = i % 3 - ox, r = i / 3 - oy;
                    boolean inside = c >= 0 && c < width && r >= 0 && r < height;
                    all &= fits(inside ? ingredients[r * width + c] : null, inv.func_70301_a(i));
                    mirrored &= fits(inside ? ingredients[r * width + width - 1 - c] : null, inv.func_70301_a(i));
                }
                if (all || mirrored) {
                    return true;
                }
            }
        }
        return false;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    public int func_77570_a() {
        return width * height;
    }

    public ItemStack func_77571_b() {
        return output;
    }
}
