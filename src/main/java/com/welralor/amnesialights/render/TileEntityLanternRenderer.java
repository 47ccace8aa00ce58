/*
 * Draws the lantern model for each tile of that type. renderModelAt picks a lower height when the
 * block below passes the WorldClient check, binds the off texture for LanternOffBlock and the on
 * texture otherwise, and draws through model.renderAll rather than the model method the other
 * renderers use. func_147500_a only casts and forwards.
 */
package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelLantern;
import com.welralor.amnesialights.tileentity.TileEntityLantern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityLanternRenderer extends TileEntitySpecialRenderer
{
	public ModelLantern model;
	public ResourceLocation lanternOffTexture;
	public ResourceLocation lanternOnTexture;

	public TileEntityLanternRenderer()
	{
		this.model = new ModelLantern();
		this.lanternOffTexture = new ResourceLocation("amnesialights", "textures/models/LanternOff.png");
		this.lanternOnTexture = new ResourceLocation("amnesialights", "textures/models/LanternOn.png");
	}

	public void renderModelAt(TileEntityLantern tile, double d, double d1, double d2, float f)
	{
		// Height above the block's base when the block below fails the check.
		float lanternHeight = 0.3F;

		// Sit lower when resting on a solid block
		if (WorldClient.func_147466_a(Minecraft.func_71410_x().field_71441_e, tile.field_145851_c, tile.field_145848_d - 1, tile.field_145849_e))
		{
			// Slightly below zero, so the lantern's base sinks 0.01 into the block it rests on.
			lanternHeight = -0.01F;
		}

		int rotation = tile.func_145832_p();
		if (tile.func_145838_q() == AmnesiaLights.LanternOffBlock)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.lanternOffTexture);
		}
		else
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.lanternOnTexture);
		}
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d + 0.5F, (float)d1 + lanternHeight, (float)d2 + 0.5F);
		// Unlike the other renderers, the scale is positive on all axes, so the model is not
		// flipped; 0.1 shrinks it to a tenth.
		GL11.glScalef(0.1F, 0.1F, 0.1F);
		// Quarter turns: a rotation value of 1 gives 90 degrees.
		GL11.glRotatef(rotation * 90, 0.0F, 1.0F, 0.0F);
		this.model.renderAll();
		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f)
	{
		renderModelAt((TileEntityLantern)tileEntity, d, d1, d2, f);
	}
}
