/*
 * Renders each barrel tile: func_147500_a casts the tile and hands it to renderModelAt. That binds
 * the texture and moves to the block centre. It then flips and turns the model, draws it at 1/16
 * unit per model pixel, and restores the matrix.
 */
package com.welralor.amnesialights.render;

import com.welralor.amnesialights.models.ModelBarrel;
import com.welralor.amnesialights.tileentity.TileEntityBarrel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the barrel, which has one texture, turned by func_145832_p.
 */
public class TileEntityBarrelRenderer extends TileEntitySpecialRenderer
{
	public ModelBarrel barrelModel;
	public ResourceLocation barrelTexture;

	public TileEntityBarrelRenderer()
	{
		this.barrelModel = new ModelBarrel();
		this.barrelTexture = new ResourceLocation("amnesialights", "textures/models/Barrel.png");
	}

	public void renderModelAt(TileEntityBarrel tile, double d, double d1, double d2, float f)
	{
		int rotation = tile.func_145832_p();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.barrelTexture);
		GL11.glPushMatrix();
		// ModelBarrel is centred on its origin, so the 0.5 offsets put its middle at the block's
		// middle.
		GL11.glTranslatef((float)d + 0.5F, (float)d1 + 0.5F, (float)d2 + 0.5F);
		// Negative y and z flip the model at full size.
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		// Quarter turns from the metadata func_149689_a stored.
		GL11.glRotatef(rotation * 90, 0.0F, 1.0F, 0.0F);
		this.barrelModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		// Popping undoes the translate, scale and turn, so the next tile drawn starts from an
		// unchanged matrix.
		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f)
	{
		// The cast throws ClassCastException if this renderer is bound to any tile that is not a
		// TileEntityBarrel.
		renderModelAt((TileEntityBarrel)tileEntity, d, d1, d2, f);
	}
}
