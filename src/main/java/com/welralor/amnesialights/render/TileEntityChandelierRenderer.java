/*
 * Draws the chandelier model for each tile of that type, picking the unlit texture when the tile's
 * block is ChandelierUnlit and the lit one otherwise. func_147500_a casts the tile and passes it
 * to renderModelAt, which does the GL transforms between push and pop.
 */
package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelChandelier;
import com.welralor.amnesialights.tileentity.TileEntityChandelier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityChandelierRenderer extends TileEntitySpecialRenderer
{
	public ModelChandelier chandelierModel;
	public ResourceLocation chandelierTextureOff;
	public ResourceLocation chandelierTextureOn;

	public TileEntityChandelierRenderer()
	{
		this.chandelierModel = new ModelChandelier();
		this.chandelierTextureOff = new ResourceLocation("amnesialights", "textures/models/ChandelierUnlit.png");
		this.chandelierTextureOn = new ResourceLocation("amnesialights", "textures/models/ChandelierLit.png");
	}

	public void renderModelAt(TileEntityChandelier tile, double d, double d1, double d2, float f)
	{
		if (tile.func_145838_q() == AmnesiaLights.ChandelierUnlit)
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.chandelierTextureOff);
		}
		else
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.chandelierTextureOn);
		}
		GL11.glPushMatrix();
		// The model sits 0.44 above the block's base, centred in X and Z.
		GL11.glTranslatef((float)d + 0.5F, (float)d1 + 0.44F, (float)d2 + 0.5F);
		GL11.glScalef(0.9F, -0.9F, -0.9F);
		// A zero-degree turn, so every chandelier faces the same way regardless of the tile's
		// stored value.
		GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
		this.chandelierModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	/**
	 * The cast fails for any tile that is not a TileEntityChandelier.
	 */
	public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f)
	{
		renderModelAt((TileEntityChandelier)tileEntity, d, d1, d2, f);
	}
}
