package com.welralor.amnesialights.models;

/**
 * Placeholder: one box the size of the oil bottle blocks (0.4 x 0.5 x 0.4) as their renderer draws
 * it (at 0.8, flipped, from 0.4 up), so it stands on the block floor.
 */
public class ModelOil extends ModelBox
{
	public ModelOil()
	{
		super(-4.0F, -2.0F, -4.0F, 8, 10, 8);
	}
}
