/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.common.util;

import net.minecraft.item.ItemArmor;

public class EnumHelper {
    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reduction, int enchantability) {
        return new ItemArmor.ArmorMaterial();
    }
}
