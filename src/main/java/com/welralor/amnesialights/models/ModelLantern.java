package com.welralor.amnesialights.models;

/**
 * Placeholder: one box the size of the standing lantern block (0.4 x 0.6 x 0.4) as its renderers
 * draw it (at 0.1, not flipped), standing on the model origin.
 */
public class ModelLantern extends ModelBox
{
	public ModelLantern()
	{
		super(-32.0F, 0.0F, -32.0F, 64, 96, 64);
	}

	public void renderAll()
	{
		this.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	}
}
