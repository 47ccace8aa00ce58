package com.welralor.amnesialights.models;

/**
 * Placeholder: one box the size of the candleholder block (0.4 x 0.3 x 0.4) as its renderer draws
 * it (at 0.8, flipped, from 0.5 up), so it stands on the block floor.
 */
public class ModelCandleholder extends ModelBox
{
	public ModelCandleholder()
	{
		super(-4.0F, 4.0F, -4.0F, 8, 6, 8);
	}
}
