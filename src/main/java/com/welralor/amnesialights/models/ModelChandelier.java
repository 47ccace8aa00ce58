package com.welralor.amnesialights.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder: one box the size of the chandelier block (1.0 x 0.9 x 1.0) as its renderer draws it
 * (at 0.9, flipped, from 0.44 up), so it hangs from the block top.
 */
public class ModelChandelier extends ModelBase
{
	public ModelRenderer box;

	public ModelChandelier()
	{
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78789_a(-9.0F, -10.0F, -9.0F, 18, 16, 18);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		this.box.func_78785_a(f5);
	}
}
