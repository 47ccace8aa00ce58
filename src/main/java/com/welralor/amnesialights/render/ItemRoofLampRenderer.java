package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelRoofLamp;

import net.minecraft.item.Item;

/**
 * Draws both roof lamp block items, lit or unlit by item.
 */
public class ItemRoofLampRenderer extends ItemModelRenderer
{
	public ItemRoofLampRenderer()
	{
		super(new ModelRoofLamp(), Item.func_150898_a(AmnesiaLights.RoofLampOff), "RoofLampOff", "RoofLampOn", 1.0F, -1.0F, -1.0F);
	}
}
