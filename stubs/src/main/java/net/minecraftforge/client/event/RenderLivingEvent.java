/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

public class RenderLivingEvent extends Event {
    public final EntityLivingBase entity;
    public final RendererLivingEntity renderer;

    /**
     * Unlike Forge's, this constructor takes no render position x, y, z.
     */
    public RenderLivingEvent(EntityLivingBase entity, RendererLivingEntity renderer) {
        this.entity = entity;
        this.renderer = renderer;
    }

    public static class Pre extends RenderLivingEvent {
        public Pre(EntityLivingBase entity, RendererLivingEntity renderer) {
            super(entity, renderer);
        }
    }
}
