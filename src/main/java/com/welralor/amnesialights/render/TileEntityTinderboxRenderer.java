package com.welralor.amnesialights.render;

import com.welralor.amnesialights.models.ModelTinderbox;
import com.welralor.amnesialights.tileentity.TileEntityTinderbox;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws one tinderbox for each of the tile's count, stacked; the block has no facing.
 */
public class TileEntityTinderboxRenderer extends TileEntitySpecialRenderer
{
	public ModelTinderbox tinderboxModel;
	public ResourceLocation tinderboxTexture;

	public TileEntityTinderboxRenderer()
	{
		this.tinderboxModel = new ModelTinderbox();
		this.tinderboxTexture = new ResourceLocation("amnesialights", "textures/models/Tinderbox.png");
	}

	public void renderModelAt(TileEntityTinderbox tile, double d, double d1, double d2, float f)
	{
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.tinderboxTexture);
		// count is what the tile's sync packet carried to the client.
		for (int i = 0; i < tile.count; i++)
		{
			GL11.glPushMatrix();
			// Each further box sits on the one below it, 5/16 higher.
			GL11.glTranslatef((float)d + 0.5F, (float)d1 + i * 0.3125F, (float)d2 + 0.5F);
			GL11.glScalef(1.0F, -1.0F, -1.0F);
			this.tinderboxModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}
	}

	public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f)
	{
		// The cast throws if bound to another tile type.
		renderModelAt((TileEntityTinderbox)tileEntity, d, d1, d2, f);
	}
}
