/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;

public class LivingDropsEvent extends Event {
    public final EntityLivingBase entityLiving;

    public LivingDropsEvent(EntityLivingBase entity) {
        this.entityLiving = entity;
    }
}
