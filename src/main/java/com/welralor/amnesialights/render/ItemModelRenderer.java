package com.welralor.amnesialights.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws an item with its block's model, scaled as the tile renderer draws it. The given item gets
 * the first texture and any other item the second, so one renderer serves an unlit and a lit item.
 */
public class ItemModelRenderer implements IItemRenderer
{
	public ModelBase model;
	public Item item;
	public ResourceLocation texture;
	public ResourceLocation otherTexture;
	public float scaleX;
	public float scaleY;
	public float scaleZ;

	public ItemModelRenderer(ModelBase model, Item item, String texture, String otherTexture, float scaleX, float scaleY, float scaleZ)
	{
		this.model = model;
		this.item = item;
		this.texture = new ResourceLocation("amnesialights", "textures/models/" + texture + ".png");
		this.otherTexture = new ResourceLocation("amnesialights", "textures/models/" + otherTexture + ".png");
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.scaleZ = scaleZ;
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
		Minecraft.func_71410_x().field_71446_o.func_110577_a(item.func_77973_b() == this.item ? this.texture : this.otherTexture);
		GL11.glPushMatrix();
		// The held types draw from the block corner, the others from its centre.
		if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
		GL11.glScalef(this.scaleX, this.scaleY, this.scaleZ);
		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
