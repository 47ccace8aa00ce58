package com.welralor.amnesialights.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder: one box the size of the barrel block, a full block, centred on the model origin.
 */
public class ModelBarrel extends ModelBase
{
	public ModelRenderer box;

	public ModelBarrel()
	{
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78789_a(-8.0F, -8.0F, -8.0F, 16, 16, 16);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		this.box.func_78785_a(f5);
	}
}
