/*
 * Binds the unlit or lit texture, then draws the single box model centred in the block, flipped,
 * at full size. func_147500_a is the entry the tile renderer system calls. renderModelAt keeps its
 * transforms between a push and a pop so they do not carry into later draws.
 */
package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelRoofLamp;
import com.welralor.amnesialights.tileentity.TileEntityRoofLamp;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the roof lamp, lit or unlit by block; it has no facing.
 */
public class TileEntityRoofLampRenderer extends TileEntitySpecialRenderer
{
	public ModelRoofLamp roofLampModel;
	public ResourceLocation roofLampTextureOff;
	public ResourceLocation roofLampTextureOn;

	public TileEntityRoofLampRenderer()
	{
		this.roofLampModel = new ModelRoofLamp();
		this.roofLampTextureOff = new ResourceLocation("amnesialights", "textures/models/RoofLampOff.png");
		this.roofLampTextureOn = new ResourceLocation("amnesialights", "textures/models/RoofLampOn.png");
	}

	/**
	 * Unlike the barrel renderer, this one applies no rotation, so every roof lamp is drawn the
	 * same way round.
	 */
	public void renderModelAt(TileEntityRoofLamp tile, double d, double d1, double d2, float f)
	{
		// Only RoofLampOff gets the unlit texture; any other block draws lit.
		if (tile.func_145838_q() == AmnesiaLights.RoofLampOff)
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.roofLampTextureOff);
		}
		else
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.roofLampTextureOn);
		}
		GL11.glPushMatrix();
		// d, d1 and d2 are the block corner relative to the camera; the half-block shift puts the
		// model's centred box in the middle of the block.
		GL11.glTranslatef((float)d + 0.5F, (float)d1 + 0.5F, (float)d2 + 0.5F);
		// Negative y and z flip the model at full size; the box is 16 units tall, so at 0.0625 it
		// reaches 0.5 below and 0.5 above the centre, filling the block height.
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		this.roofLampModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f)
	{
		// The cast throws if bound to another tile type.
		renderModelAt((TileEntityRoofLamp)tileEntity, d, d1, d2, f);
	}
}
