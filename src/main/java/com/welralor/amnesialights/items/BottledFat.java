package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;

import net.minecraft.item.ItemReed;

/**
 * Stackable item form of the bottled fat block, placed through the ItemReed parent.
 */
public class BottledFat extends ItemReed
{
	public BottledFat()
	{
		super(AmnesiaLights.BottledFatBlock); //Using the item places the bottled fat block.
		field_77777_bU = 64;
		this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_111206_d("amnesialights:Bottledfat");
	}
}
