package com.welralor.amnesialights.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder: one box the size of the candleholder block (0.4 x 0.3 x 0.4) as its renderer draws
 * it (at 0.8, flipped, from 0.5 up), so it stands on the block floor.
 */
public class ModelCandleholder extends ModelBase
{
	public ModelRenderer box;

	public ModelCandleholder()
	{
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78789_a(-4.0F, 4.0F, -4.0F, 8, 6, 8);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		this.box.func_78785_a(f5);
	}
}
