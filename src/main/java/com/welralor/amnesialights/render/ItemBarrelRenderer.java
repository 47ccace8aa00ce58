package com.welralor.amnesialights.render;

import com.welralor.amnesialights.models.ModelBarrel;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the barrel block item with its one texture.
 */
public class ItemBarrelRenderer implements IItemRenderer
{
	public ModelBarrel model;
	public ResourceLocation texture;

	public ItemBarrelRenderer()
	{
		this.model = new ModelBarrel();
		this.texture = new ResourceLocation("amnesialights", "textures/models/Barrel.png");
	}

	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return true;
	}

	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return true;
	}

	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
		GL11.glPushMatrix();
		// The held types draw from the block corner, the others from its centre.
		if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		this.model.func_78088_a((Entity)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
