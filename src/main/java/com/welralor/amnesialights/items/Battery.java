/*
 * Stores a battery's charge as an int under the AmnesiaLights.Charge NBT key, capped at
 * BatteryCapacity * 60. The tooltip, the durability bar and the energy interface methods all read
 * and write the charge through getChargeLevel, setChargeLevel and addChargeLevel. As an energy
 * container it accepts a fixed step of energy on each non-simulated call and gives none back.
 */
package com.welralor.amnesialights.items;

import cofh.api.energy.IEnergyContainerItem;

import com.welralor.amnesialights.AmnesiaLights;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Battery extends Item implements IEnergyContainerItem
{
	public Battery()
	{
		super();	
		field_77777_bU = 1;
		this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_111206_d("amnesialights:Battery");
	}
	
	public void func_150895_a(Item item, CreativeTabs creativetabs, List list)
	{	
        //Lists an empty and a fully charged battery
        list.add(new ItemStack(AmnesiaLights.Battery));
        // The second creative entry is charged to the cap; the first has no tag and so reads as 0.
        ItemStack full = new ItemStack(AmnesiaLights.Battery);
        setChargeLevel(full, (AmnesiaLights.BatteryCapacity * 60));
        list.add(full);
    }
	
	//Durability bar shows the missing charge
	@Override
	public double getDurabilityForDisplay(ItemStack stack)
	{
		// This is the fraction of charge missing: with a cap of 600, a charge of 150 gives 1 -
		// 0.25 = 0.75, a bar three quarters depleted.
		return 1D - ((double)getChargeLevel(stack) / (AmnesiaLights.BatteryCapacity * 60));
	}
	
	//Shows that durability bar
	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
	    return true;
	}
	
    @SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
    	// Bands are checked from the top down: with a cap of 600, above 500 is Full, 300 to 500 is
    	// High, 150 to 299 is Medium, 1 to 149 is Low and 0 is Dead.
    	if (getChargeLevel(stack) > (AmnesiaLights.BatteryCapacity*60) / (1.2))
    	{
    		list.add("Full");
    	}
    	else if (getChargeLevel(stack) >= (AmnesiaLights.BatteryCapacity*60) / (2))
    	{
    		list.add("High charge");
    	}
    	else if (getChargeLevel(stack) >= (AmnesiaLights.BatteryCapacity*60) / (4))
    	{
    		list.add("Medium charge");
    	}
    	else if (getChargeLevel(stack) >= 1)
    	{
    		list.add("Low charge");
    	}
    	else if (getChargeLevel(stack) == 0)
    	{
    		list.add("Dead");
    	}
    }
	
	public static void setChargeLevel(ItemStack stack, int level)
	{
		if (level < 0) //Sanity checks
		{
			level = 0;
		}
		
		if (level > AmnesiaLights.BatteryCapacity * 60)
		{
			level = (AmnesiaLights.BatteryCapacity * 60);
		}
		
		// A fresh compound holding only the charge key is set on the stack, so the level replaces
		// what was stored instead of merging with it.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("AmnesiaLights.Charge", level);
		stack.func_77982_d(tag);
	}
	
	public static void addChargeLevel(ItemStack stack, int level)
	{
		if (level < 0) //Sanity checks
		{
			level = 0;
		}
		
		if (level > AmnesiaLights.BatteryCapacity * 60)
		{
			level = (AmnesiaLights.BatteryCapacity * 60);
		}
		
		// Only the added amount is clamped, so the sum can go above the cap; getChargeLevel cuts
		// it back on the next read.
		level = level + getChargeLevel(stack);
		
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("AmnesiaLights.Charge", level);
		stack.func_77982_d(tag);
	}
	
	public static int getChargeLevel(ItemStack stack) //Gets battery charge level using NBT
	{
		if (stack.func_77942_o())
		{
			NBTTagCompound tag = stack.func_77978_p();
			int charge = tag.func_74762_e("AmnesiaLights.Charge");
			
			if (charge > (AmnesiaLights.BatteryCapacity * 60)) //Sanity check
			{
				charge = (AmnesiaLights.BatteryCapacity * 60);
				setChargeLevel(stack, charge);
			}
			
			return charge;
		}
		else
		{
			// A stack with no tag gets one holding 0, so even a plain read writes to the stack.
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("AmnesiaLights.Charge", 0);
			stack.func_77982_d(tag);
		}
		return 0;
	}
	
	@Override
	public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) 
	{
		// Each call adds 10 while below the limit, unless it only simulates. At or above the limit
		// nothing is taken.
		if (getChargeLevel(container) < (AmnesiaLights.BatteryCapacity * 60))
		{
			if (!simulate)
				addChargeLevel(container, 10);
			// The reported amount depends only on the cap, not on maxReceive: with a cap of 600 it
			// is 600 / 55 = 10 after integer division, while 10 is what is actually stored.
			return (AmnesiaLights.BatteryCapacity * 60) / 55;
		}
		else
		{
			return 0;
		}
	}

	@Override
	public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) 
	{
		return 0; //Battery items can't give out power.
	}

	@Override
	public int getEnergyStored(ItemStack container) 
	{
		return getChargeLevel(container);
	}

	@Override
	public int getMaxEnergyStored(ItemStack container) 
	{
		return (AmnesiaLights.BatteryCapacity * 60);
	}
}
