/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack output;
    private final List<ItemStack> ingredients;

    public ShapelessRecipes(ItemStack output, List<ItemStack> ingredients) {
        this.output = output;
        this.ingredients = ingredients;
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<ItemStack> left = new ArrayList<ItemStack>(ingredients);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack != null) {
                ItemStack found = null;
                for (ItemStack wanted : left) {
                    if (ShapedRecipes.fits(wanted, stack)) {
                        found = wanted;
                        break;
                    }
                }
                if (found == null) {
                    return false;
                }
                left.remove(found);
            }
        }
        return left.isEmpty();
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    public int func_77570_a() {
        return ingredients.size();
    }

    public ItemStack func_77571_b() {
        return output;
    }
}
