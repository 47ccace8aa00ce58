package com.welralor.amnesialights.models;

/**
 * Placeholder: one box the size of the roof lamp block (0.4 x 1.0 x 0.4), centred on the model
 * origin.
 */
public class ModelRoofLamp extends ModelBox
{
	public ModelRoofLamp()
	{
		super(-3.0F, -8.0F, -3.0F, 6, 16, 6);
	}
}
