package com.welralor.amnesialights.models;

/**
 * Placeholder: one box the size of the barrel block, a full block, centred on the model origin.
 */
public class ModelBarrel extends ModelBox
{
	public ModelBarrel()
	{
		super(-8.0F, -8.0F, -8.0F, 16, 16, 16);
	}
}
