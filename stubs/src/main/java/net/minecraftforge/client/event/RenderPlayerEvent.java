/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

public class RenderPlayerEvent extends Event {
    public final EntityPlayer entityPlayer;
    public final RenderPlayer renderer;

    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer) {
        this.entityPlayer = player;
        this.renderer = renderer;
    }

    public static class Specials extends RenderPlayerEvent {
        public Specials(EntityPlayer player, RenderPlayer renderer) {
            super(player, renderer);
        }

        /**
         * Forge's Specials.Pre also has renderHelmet, renderCape and renderItem flags, which this
         * stub lacks.
         */
        public static class Pre extends Specials {
            public Pre(EntityPlayer player, RenderPlayer renderer) {
                super(player, renderer);
            }
        }
    }
}
