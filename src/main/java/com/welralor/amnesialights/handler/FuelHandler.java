/*
 * Gives lantern oil a burn time in ticks for furnace fuel, and 0 for every other item.
 */
package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FuelHandler implements IFuelHandler 
{
	@Override
	public int getBurnTime(ItemStack fuel)
	{
		Item item = fuel.func_77973_b();
        if(item == AmnesiaLights.LanternOil)
        {
        	// At 20 ticks a second, 6400 ticks burn for 320 seconds.
        	return(6400);
        }
        return(0);
	}

}
