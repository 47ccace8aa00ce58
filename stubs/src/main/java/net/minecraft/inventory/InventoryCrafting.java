/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
    private final ItemStack[] grid;

    public InventoryCrafting(ItemStack[] grid) {
        this.grid = grid;
    }

    public int func_70302_i_() {
        return grid.length;
    }

    public ItemStack func_70301_a(int slot) {
        return grid[slot];
    }
}
