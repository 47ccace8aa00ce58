package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.Battery;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Matches exactly one Battery plus one or more AA cells; any other item rejects the match. Each
 * cell adds a third of full charge, where full charge is BatteryCapacity*60.
 */
public class RechargeBatteryHandler implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World w) 
	{
		//Takes: 1 battery and n amount of AA cells
		//Gives: the recharged battery
		ItemStack stack;
		int item;
		
		//Record how many things
		int numAA=0;
		int numbattery=0;
		int batteryslot=-1;
		// Take BatteryCapacity 16: full is 960 and each cell adds 320. At charge 500 there are 460
		// free. One cell fits. Two cells (640) still match, because only the last one overshoots
		// (320 < 460). Three cells do not match (640 is not < 460).
		boolean containsforeignobject=false;
		
		//Checking out what items we got there
		for(item=0;item<inv.func_70302_i_();item++)
		{
			stack=inv.func_70301_a(item);
			if(stack != null)
			{
				if(stack.func_77973_b() == AmnesiaLights.Battery)
				{
					numbattery++;
					batteryslot=item;
				}
				else
				{
					if(stack.func_77973_b() == Item.func_150898_a(Blocks.field_150451_bX))
					{
						numAA++;
					}
					else
					{
						//Bad items found!
						containsforeignobject=true;
					}
				}
			}
		}
		
		//Do we have a battery and battery cells?
		if(numbattery == 1 && batteryslot >=0 && numAA > 0 && containsforeignobject == false)
		{
			//So, lets check if we are trying to overcharge the battery
			
			//Take the itemstack of battery
			ItemStack batteryStack=inv.func_70301_a(batteryslot);
			//Free space in battery
			int freeCharge=(AmnesiaLights.BatteryCapacity*60)-Battery.getChargeLevel(batteryStack);
			//Do we have enough space for battery cells?
			if(numAA * (AmnesiaLights.BatteryCapacity*60/3) <= freeCharge)
			{
				//Yes: return true
				return(true);
			}
			//No, we will overcharge, but does it matter?
			if((numAA-1) * (AmnesiaLights.BatteryCapacity*60/3) < freeCharge)
			{
				//Only the last cell would overcharge, which is allowed
				//Yes: return true
				return(true);
			}
		}
		//Default to: false
		return(false);
	}

	/**
	 * Relies on func_77569_a having passed, because items other than Battery and AA cells are not
	 * checked here.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) 
	{
		//Lets make up some variables to store things
		int item;
		//Record how many AA's we are dealing with
		int numAA=0;
		int batteryslot=-1;
		ItemStack stack;
		//No battery found yet?
		boolean noBattery=true;

		//Checking out what items we got there
		for(item=0;item<inv.func_70302_i_();item++)
		{
			//Take the itemstack from item
			stack=inv.func_70301_a(item);
			if(stack != null)
			{
				//Battery slot
				if(stack.func_77973_b() == AmnesiaLights.Battery)
				{
					batteryslot=item;
					//Battery found
					noBattery=false;
				}
				else
				{
					//AA cell slot
					if(stack.func_77973_b() == Item.func_150898_a(Blocks.field_150451_bX))
					{
						numAA++;
					}
				}
			}
		}
		
		//Did we find any battery
		if(batteryslot >= 0)
		{
			//Take the itemstack from battery slot
			ItemStack batteryStack=inv.func_70301_a(batteryslot);
			
			//Current charge + a third of the capacity per AA cell
			int newCharge = Battery.getChargeLevel(batteryStack) + ((AmnesiaLights.BatteryCapacity*60/3)*numAA);
			
			// Overshoot from the last cell is cut off. In the example above, 500 + 640 = 1140 is
			// stored as 960.
			if(newCharge > AmnesiaLights.BatteryCapacity*60)
			{
				newCharge=AmnesiaLights.BatteryCapacity*60;
			}
			
			ItemStack out=null;
			
			if(noBattery == false)
			{
				// A new single Battery is built, and only the charge level set next is given to
				// it.
				out=new ItemStack(AmnesiaLights.Battery,1);
			}
			
			Battery.setChargeLevel(out, newCharge);
			
			return(out);
		}
		
		return(null);
	}

	@Override
	public int func_77570_a() 
	{
		return 2;
	}

	@Override
	public ItemStack func_77571_b() 
	{
		return(new ItemStack(AmnesiaLights.Battery, 1));
	}
}
