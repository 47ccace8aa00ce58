package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelOil;

/**
 * Draws the lantern oil and bottled fat items with the one bottle model, by item texture.
 */
public class ItemOilRenderer extends ItemModelRenderer
{
	public ItemOilRenderer()
	{
		super(new ModelOil(), AmnesiaLights.LanternOil, "LanternOil", "BottledFat", 0.8F, -0.8F, -0.8F);
	}
}
