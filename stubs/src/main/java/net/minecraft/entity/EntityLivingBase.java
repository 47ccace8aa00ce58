/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_70694_bm() {
        return null;
    }
}
