/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySheep extends EntityLivingBase {
    public EntitySheep(World world) {
        super(world);
    }
}
