/*
 * Plain item with no behaviour of its own, shown in the mod's creative tab.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;

import net.minecraft.item.Item;

public class Fat extends Item
{
	public Fat()
	{
		super();
		field_77777_bU = 64;
		this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_111206_d("amnesialights:Fat");
	}
}
