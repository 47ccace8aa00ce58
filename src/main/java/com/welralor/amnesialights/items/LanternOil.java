/*
 * Item tied to AmnesiaLights.LanternOilBlock through the ItemReed constructor, with field_77777_bU
 * 64 and the AmnesiaLights tab.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;

import net.minecraft.item.ItemReed;

public class LanternOil extends ItemReed {
	public LanternOil() {
		super(AmnesiaLights.LanternOilBlock);
		this.field_77777_bU = 64;
		this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_111206_d("amnesialights:Lanternoil");
	}
}
