/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.util;

import net.minecraft.item.ItemStack;

/**
 * This stub class stands alone, whereas Minecraft's class extends WeightedRandom.Item.
 */
public class WeightedRandomChestContent {
    public final ItemStack stack;
    public final int min;
    public final int max;
    public final int weight;

    public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
        this.stack = stack;
        this.min = min;
        this.max = max;
        this.weight = weight;
    }

    public String toString() {
        return stack.name() + " " + min + "-" + max + " weight " + weight;
    }
}
