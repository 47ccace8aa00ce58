package com.welralor.amnesialights.models;

/**
 * Placeholder: one box the size of the tinderbox block (0.4 x 0.3 x 0.4), standing on the model
 * origin when drawn flipped.
 */
public class ModelTinderbox extends ModelBox
{
	public ModelTinderbox()
	{
		super(-3.0F, -5.0F, -3.0F, 6, 5, 6);
	}
}
