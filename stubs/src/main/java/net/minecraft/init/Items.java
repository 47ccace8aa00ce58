/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

public class Items {
    public static final Item field_151042_j = reg("iron_ingot");
    public static final Item field_151007_F = reg("string");
    public static final Item field_151055_y = reg("stick");
    public static final Item field_151137_ax = reg("redstone");
    public static final Item field_151069_bo = reg("glass_bottle");
    public static final Item field_151107_aW = reg("repeater");
    /**
     * This stacks to 64 here, but the game's flint and steel stacks to one.
     */
    public static final Item field_151033_d = reg("flint_and_steel");
    public static final Item field_151016_H = reg("gunpowder");

    private static Item reg(String name) {
        Item item = new Item();
        GameRegistry.registerItem(item, "minecraft:" + name);
        return item;
    }
}
