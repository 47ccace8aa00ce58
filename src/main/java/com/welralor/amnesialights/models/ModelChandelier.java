package com.welralor.amnesialights.models;

/**
 * Placeholder: one box the size of the chandelier block (1.0 x 0.9 x 1.0) as its renderer draws it
 * (at 0.9, flipped, from 0.44 up), so it hangs from the block top.
 */
public class ModelChandelier extends ModelBox
{
	public ModelChandelier()
	{
		super(-9.0F, -10.0F, -9.0F, 18, 16, 18);
	}
}
