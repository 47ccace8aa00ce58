package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelOil;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the lantern oil and bottled fat items with the one bottle model, by item texture.
 */
public class ItemOilRenderer implements IItemRenderer
{
	public ModelOil model;
	public ResourceLocation bottledfatTexture;
	public ResourceLocation lanternoilTexture;

	public ItemOilRenderer()
	{
		this.model = new ModelOil();
		this.bottledfatTexture = new ResourceLocation("amnesialights", "textures/models/BottledFat.png");
		this.lanternoilTexture = new ResourceLocation("amnesialights", "textures/models/LanternOil.png");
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
		// Lantern oil gets its own texture; every other item gets bottled fat.
		if (item.func_77973_b() == AmnesiaLights.LanternOil)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.lanternoilTexture);
		}
		else
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.bottledfatTexture);
		}
		GL11.glPushMatrix();
		// The held types draw from the block corner, the others from its centre.
		if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
		GL11.glScalef(0.8F, -0.8F, -0.8F);
		this.model.func_78088_a((Entity)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
