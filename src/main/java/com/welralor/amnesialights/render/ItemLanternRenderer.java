package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelLantern;

/**
 * Draws both lantern items through the model's func_78088_a, lit or unlit by item, at the tile's tenth size.
 */
public class ItemLanternRenderer extends ItemModelRenderer
{
	public ItemLanternRenderer()
	{
		super(new ModelLantern(), AmnesiaLights.LanternOff, "LanternOff", "LanternOn", 0.1F, 0.1F, 0.1F);
	}
}
