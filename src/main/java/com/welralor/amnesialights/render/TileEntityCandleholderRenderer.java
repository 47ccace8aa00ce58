/*
 * Draws the candleholder model for each tile of that type. func_147500_a casts the tile for
 * renderModelAt, which binds the off texture when the tile's block is CandleholderOffBlock and the
 * on texture otherwise. It then draws the shared model at a fixed height, turned in quarter steps.
 */
package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelCandleholder;
import com.welralor.amnesialights.tileentity.TileEntityCandleholder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityCandleholderRenderer extends TileEntitySpecialRenderer
{
	public ModelCandleholder candleholderModel;
	public ResourceLocation candleholderTextureOff;
	public ResourceLocation candleholderTextureOn;

	public TileEntityCandleholderRenderer()
	{
		this.candleholderModel = new ModelCandleholder();
		this.candleholderTextureOff = new ResourceLocation("amnesialights", "textures/models/CandleholderOff.png");
		this.candleholderTextureOn = new ResourceLocation("amnesialights", "textures/models/CandleholderOn.png");
	}

	public void renderModelAt(TileEntityCandleholder tile, double d, double d1, double d2, float f)
	{
		// The model is turned rotation * 90 degrees, so a value of 2 faces it the opposite way.
		int rotation = tile.func_145832_p();
		if (tile.func_145838_q() == AmnesiaLights.CandleholderOffBlock)
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.candleholderTextureOff);
		}
		else
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.candleholderTextureOn);
		}
		GL11.glPushMatrix();
		// The height stays at 0.5 whatever block is below, unlike the lantern renderers.
		GL11.glTranslatef((float)d + 0.5F, (float)d1 + 0.5F, (float)d2 + 0.5F);
		// Negated Y and Z flip the model 180 degrees about X at 0.8 scale.
		GL11.glScalef(0.8F, -0.8F, -0.8F);
		GL11.glRotatef(rotation * 90, 0.0F, 1.0F, 0.0F);
		this.candleholderModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	/**
	 * The cast fails for any tile that is not a TileEntityCandleholder.
	 */
	public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f)
	{
		renderModelAt((TileEntityCandleholder)tileEntity, d, d1, d2, f);
	}
}
