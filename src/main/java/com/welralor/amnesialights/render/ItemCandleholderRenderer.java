package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelCandleholder;

/**
 * Draws both candleholder items, lit or unlit by item, at the tile's size.
 */
public class ItemCandleholderRenderer extends ItemModelRenderer
{
	public ItemCandleholderRenderer()
	{
		super(new ModelCandleholder(), AmnesiaLights.CandleholderOff, "CandleholderOff", "CandleholderOn", 0.8F, -0.8F, -0.8F);
	}
}
