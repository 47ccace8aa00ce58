package com.welralor.amnesialights.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder: one box the size of the tinderbox block (0.4 x 0.3 x 0.4), standing on the model
 * origin when drawn flipped.
 */
public class ModelTinderbox extends ModelBase
{
	public ModelRenderer box;

	public ModelTinderbox()
	{
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78789_a(-3.0F, -5.0F, -3.0F, 6, 5, 6);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		this.box.func_78785_a(f5);
	}
}
