package com.welralor.amnesialights.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder: one box about the size of a flashlight in the hand, centred on the model origin.
 */
public class ModelFlashlight extends ModelBase
{
	public ModelRenderer box;

	public ModelFlashlight()
	{
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78789_a(-2.0F, -2.0F, -5.0F, 4, 4, 10);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		this.box.func_78785_a(f5);
	}
}
