/*
 * Plain item with field_77777_bU 64, given AmnesiaLights.AmnesiaLightsTab and the
 * "amnesialights:Lightbulb" string.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;

import net.minecraft.item.Item;

public class Lightbulb extends Item {
	public Lightbulb() {
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_111206_d("amnesialights:Lightbulb");
	}
}
