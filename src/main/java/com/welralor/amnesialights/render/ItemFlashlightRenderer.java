package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelFlashlight;

/**
 * Draws both flashlight items, lit or unlit by item.
 */
public class ItemFlashlightRenderer extends ItemModelRenderer
{
	public ItemFlashlightRenderer()
	{
		super(new ModelFlashlight(), AmnesiaLights.FlashlightOff, "FlashlightOff", "FlashlightOn", 1.0F, -1.0F, -1.0F);
	}
}
