/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.item;

public class ItemArmor extends Item {
    public static class ArmorMaterial {
    }

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77777_bU = 1;
    }
}
