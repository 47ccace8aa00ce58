package com.welralor.amnesialights.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder: one box the size of the standing lantern block (0.4 x 0.6 x 0.4) as its renderers
 * draw it (at 0.1, not flipped), standing on the model origin.
 */
public class ModelLantern extends ModelBase
{
	public ModelRenderer box;

	public ModelLantern()
	{
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78789_a(-32.0F, 0.0F, -32.0F, 64, 96, 64);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		this.box.func_78785_a(f5);
	}

	public void renderAll()
	{
		this.func_78088_a((Entity)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	}
}
