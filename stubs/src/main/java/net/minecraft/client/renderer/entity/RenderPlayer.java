/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public class RenderPlayer extends RendererLivingEntity {
    public final ModelBiped field_77109_a = new ModelBiped();
    public final ModelBiped field_77108_b = new ModelBiped();
    public final ModelBiped field_77111_i = new ModelBiped();
}
