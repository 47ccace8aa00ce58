package com.welralor.amnesialights.render;

import com.welralor.amnesialights.models.ModelBarrel;

/**
 * Draws the barrel block item with its one texture.
 */
public class ItemBarrelRenderer extends ItemModelRenderer
{
	public ItemBarrelRenderer()
	{
		super(new ModelBarrel(), null, "Barrel", "Barrel", 1.0F, -1.0F, -1.0F);
	}
}
