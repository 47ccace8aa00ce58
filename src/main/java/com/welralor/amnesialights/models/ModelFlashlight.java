package com.welralor.amnesialights.models;

/**
 * Placeholder: one box about the size of a flashlight in the hand, centred on the model origin.
 */
public class ModelFlashlight extends ModelBox
{
	public ModelFlashlight()
	{
		super(-2.0F, -2.0F, -5.0F, 4, 4, 10);
	}
}
