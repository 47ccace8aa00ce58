/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Slots 0-35 are the main inventory (0-8 the hotbar), 36-39 the armour (39 the head). */
public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;

    /**
     * No range check is made here; the game gives null when the selected index lies outside the
     * hotbar.
     */
    public ItemStack func_70448_g() {
        return field_70462_a[field_70461_c];
    }

    public ItemStack func_70301_a(int slot) {
        return slot < 36 ? field_70462_a[slot] : field_70460_b[slot - 36];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < 36) {
            field_70462_a[slot] = stack;
        } else {
            field_70460_b[slot - 36] = stack;
        }
    }

    /** Fills stacks of the same item and tag first, then the first empty slot. */
    public boolean func_70441_a(ItemStack stack) {
        int max = stack.func_77973_b().field_77777_bU;
        for (int i = 0; i < 36 && stack.field_77994_a > 0; i++) {
            ItemStack s = field_70462_a[i];
            if (s != null && max > 1 && s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j()
                    && String.valueOf(s.func_77978_p()).equals(String.valueOf(stack.func_77978_p()))) {
                int moved = Math.min(stack.field_77994_a, max - s.field_77994_a);
                s.field_77994_a += moved;
                stack.field_77994_a -= moved;
            }
        }
        for (int i = 0; i < 36 && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                // The whole remainder goes into one empty slot, even past the item's stack limit,
                // where the game caps each new slot at that limit.
                field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a == 0;
    }

    public boolean func_146028_b(Item item) {
        for (ItemStack s : field_70462_a) {
            if (s != null && s.func_77973_b() == item) {
                return true;
            }
        }
        return false;
    }

    public boolean func_146026_a(Item item) {
        for (int i = 0; i < 36; i++) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
                if (--field_70462_a[i].field_77994_a <= 0) {
                    field_70462_a[i] = null;
                }
                return true;
            }
        }
        return false;
    }
}
