/*
 * Draws one model for two kinds of bottle, choosing the texture from the tile's block.
 * LanternOilBlock gets the lantern oil texture, and any other block gets bottled fat.
 * func_147500_a casts the tile and passes it to renderModelAt, which draws the model at a fixed
 * spot with no rotation.
 */
package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelOil;
import com.welralor.amnesialights.tileentity.TileEntityOil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityOilRenderer extends TileEntitySpecialRenderer
{
	public ModelOil oilModel;
	public ResourceLocation bottledfatTexture;
	public ResourceLocation lanternoilTexture;

	public TileEntityOilRenderer()
	{
		this.oilModel = new ModelOil();
		this.bottledfatTexture = new ResourceLocation("amnesialights", "textures/models/BottledFat.png");
		this.lanternoilTexture = new ResourceLocation("amnesialights", "textures/models/LanternOil.png");
	}

	public void renderModelAt(TileEntityOil tile, double d, double d1, double d2, float f)
	{
		// Only LanternOilBlock is matched; every other block falls to the bottled fat texture.
		if (tile.func_145838_q() == AmnesiaLights.LanternOilBlock)
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.lanternoilTexture);
		}
		else
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.bottledfatTexture);
		}
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d + 0.5F, (float)d1 + 0.4F, (float)d2 + 0.5F);
		// Negated Y and Z flip the model 180 degrees about X at 0.8 scale; no facing turn follows.
		GL11.glScalef(0.8F, -0.8F, -0.8F);
		this.oilModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f)
	{
		renderModelAt((TileEntityOil)tileEntity, d, d1, d2, f);
	}
}
