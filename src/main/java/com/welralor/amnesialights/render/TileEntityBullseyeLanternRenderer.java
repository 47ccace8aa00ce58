/*
 * Draws the bullseye lantern for each tile of that type. func_147500_a casts the tile and passes
 * it to renderModelAt, which picks a height, binds the off or on texture by comparing the tile's
 * block with BullseyeLanternOffBlock, then places, scales and turns the model inside a pushed GL
 * matrix. The model and both textures are built once in the constructor and reused every frame.
 */
package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelBullseye;
import com.welralor.amnesialights.tileentity.TileEntityBullseyeLantern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityBullseyeLanternRenderer extends TileEntitySpecialRenderer
{
	public ModelBullseye bullseyeModel;
	public ResourceLocation bullseyeTextureOff;
	public ResourceLocation bullseyeTextureOn;

	public TileEntityBullseyeLanternRenderer()
	{
		this.bullseyeModel = new ModelBullseye();
		this.bullseyeTextureOff = new ResourceLocation("amnesialights", "textures/models/BullseyeLanternOff.png");
		this.bullseyeTextureOn = new ResourceLocation("amnesialights", "textures/models/BullseyeLanternOn.png");
	}

	public void renderModelAt(TileEntityBullseyeLantern tile, double d, double d1, double d2, float f)
	{
		// Height above the block's base when the check below fails; it drops to 0.3 when it
		// passes.
		float lanternHeight = 0.645F;
		// Sit lower when resting on a solid block
		if (WorldClient.func_147466_a(Minecraft.func_71410_x().field_71441_e, tile.field_145851_c, tile.field_145848_d - 1, tile.field_145849_e))
		{
		    lanternHeight = 0.3F;
		}

		// Each step of this value turns the model 90 degrees about the vertical axis, so a value
		// of 3 gives 270 degrees.
		int rotation = tile.func_145832_p();
		if (tile.func_145838_q() == AmnesiaLights.BullseyeLanternOffBlock)
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.bullseyeTextureOff);
		}
		else
		{
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.bullseyeTextureOn);
		}
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d + 0.5F, (float)d1 + lanternHeight, (float)d2 + 0.5F);
		// Negating Y and Z at 0.6 scale turns the model 180 degrees about the X axis while
		// shrinking it.
		GL11.glScalef(0.6F, -0.6F, -0.6F);
		GL11.glRotatef(rotation * 90, 0.0F, 1.0F, 0.0F);
		// The last argument, 0.0625, makes each model unit one sixteenth of a block.
		this.bullseyeModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	/**
	 * A tile of any other type here would throw ClassCastException at the cast.
	 */
	public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f)
	{
		renderModelAt((TileEntityBullseyeLantern)tileEntity, d, d1, d2, f);
	}
}
