package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelBullseye;

/**
 * Draws both bullseye lantern items, lit or unlit by item, at the tile's size.
 */
public class ItemBullseyeLanternRenderer extends ItemModelRenderer
{
	public ItemBullseyeLanternRenderer()
	{
		super(new ModelBullseye(), AmnesiaLights.BullseyeLanternOff, "BullseyeLanternOff", "BullseyeLanternOn", 0.6F, -0.6F, -0.6F);
	}
}
