package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelCandleholder;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws both candleholder items, lit or unlit by item, at the tile's size.
 */
public class ItemCandleholderRenderer implements IItemRenderer
{
	public ModelCandleholder model;
	public ResourceLocation textureOff;
	public ResourceLocation textureOn;

	public ItemCandleholderRenderer()
	{
		this.model = new ModelCandleholder();
		this.textureOff = new ResourceLocation("amnesialights", "textures/models/CandleholderOff.png");
		this.textureOn = new ResourceLocation("amnesialights", "textures/models/CandleholderOn.png");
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
		if (item.func_77973_b() == AmnesiaLights.CandleholderOff)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.textureOff);
		}
		else
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.textureOn);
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
