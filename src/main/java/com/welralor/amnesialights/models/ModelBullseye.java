package com.welralor.amnesialights.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder: one box the size of the bullseye lantern block (0.4 x 0.6 x 0.4) as its renderer
 * draws it (at 0.6), centred on the model origin.
 */
public class ModelBullseye extends ModelBase
{
	public ModelRenderer box;

	public ModelBullseye()
	{
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78789_a(-5.0F, -8.0F, -5.0F, 10, 16, 10);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		this.box.func_78785_a(f5);
	}
}
