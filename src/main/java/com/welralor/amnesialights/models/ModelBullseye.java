package com.welralor.amnesialights.models;

/**
 * Placeholder: one box the size of the bullseye lantern block (0.4 x 0.6 x 0.4) as its renderer
 * draws it (at 0.6), centred on the model origin.
 */
public class ModelBullseye extends ModelBox
{
	public ModelBullseye()
	{
		super(-5.0F, -8.0F, -5.0F, 10, 16, 10);
	}
}
