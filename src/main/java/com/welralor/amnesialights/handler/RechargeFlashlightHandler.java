package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.Battery;
import com.welralor.amnesialights.items.ItemFlashlightOff;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Puts a battery into a flashlight, the reverse of ItemFlashlightOff.func_77659_a. Matches exactly
 * one unlit flashlight with charge 0 plus exactly one Battery with charge above 0; any other item
 * rejects the match.
 */
public class RechargeFlashlightHandler implements IRecipe
{
	private final Item light;

	public RechargeFlashlightHandler()
	{
		this(AmnesiaLights.FlashlightOff);
	}

	/**
	 * The unlit light to put the battery into. The flashlight and the miner helmet keep their
	 * charge under the same key and limit.
	 */
	protected RechargeFlashlightHandler(Item light)
	{
		this.light = light;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World w) 
	{
		//Takes: 1 empty flashlight and 1 charged battery
		//Gives: the flashlight with the battery's charge
		ItemStack stack;
		int item;
		
		//Record how many things
		int numflashlight=0;
		int numbattery=0;
		int flashlightslot=-1;
		int batteryslot=-1;
		boolean containsforeignobject=false;
		
		//Checking out what items we got there
		for(item=0;item<inv.func_70302_i_();item++)
		{
			stack=inv.func_70301_a(item);
			if(stack != null)
			{
				if(stack.func_77973_b() == light)
				{
					numflashlight++;
					flashlightslot=item;
				}
				else
				{
					if(stack.func_77973_b() == AmnesiaLights.Battery)
					{
						numbattery++;
						batteryslot=item;
					}
					else
					{
						//Bad items found!
						containsforeignobject=true;
					}
				}
			}
		}
		
		//Do we have a flashlight and a battery?
		if(numflashlight == 1 && numbattery == 1 && containsforeignobject == false)
		{
			//A battery already placed in (charge above 0) or a dead battery does not match
			if(ItemFlashlightOff.getChargeLevel(inv.func_70301_a(flashlightslot)) == 0 && Battery.getChargeLevel(inv.func_70301_a(batteryslot)) > 0)
			{
				return(true);
			}
		}
		//Default to: false
		return(false);
	}

	/**
	 * Relies on func_77569_a having passed, because the flashlight and other items are not checked
	 * here.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) 
	{
		int item;
		ItemStack stack;

		//Looking for the battery
		for(item=0;item<inv.func_70302_i_();item++)
		{
			stack=inv.func_70301_a(item);
			if(stack != null && stack.func_77973_b() == AmnesiaLights.Battery)
			{
				//The battery's whole charge goes to a new flashlight
				ItemStack out=new ItemStack(light,1);
				ItemFlashlightOff.setChargeLevel(out, Battery.getChargeLevel(stack));
				
				return(out);
			}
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
		return(new ItemStack(light, 1));
	}
}
