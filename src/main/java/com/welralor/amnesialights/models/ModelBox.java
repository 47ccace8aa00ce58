/*
 * Holds one box, built once from a corner and size in model units; func_78088_a draws it at the
 * scale given in its last argument.
 */
package com.welralor.amnesialights.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder model: one box, drawn at the scale it is given.
 */
public class ModelBox extends ModelBase
{
	public ModelRenderer box;

	public ModelBox(float x, float y, float z, int width, int height, int depth)
	{
		this.box = new ModelRenderer(this, 0, 0);
		this.box.func_78789_a(x, y, z, width, height, depth);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// Callers here pass 0.0625, so 16 units span one block.
		this.box.func_78785_a(f5);
	}
}
