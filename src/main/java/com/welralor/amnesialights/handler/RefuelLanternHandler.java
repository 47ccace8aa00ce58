package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.ItemLanternOff;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Matches exactly one unlit lantern plus one or more bottles of lantern oil; any other item rejects
 * the match. Each bottle adds MinutesPerBottle*60 oil, up to LanternFuelCapacity*60.
 */
public class RefuelLanternHandler implements IRecipe
{
	private final Item lantern;

	public RefuelLanternHandler()
	{
		this(AmnesiaLights.LanternOff);
	}

	/**
	 * The unlit lantern item to refuel. Both lanterns keep their oil under the same key and limit.
	 */
	protected RefuelLanternHandler(Item lantern)
	{
		this.lantern = lantern;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World w) 
	{
		//Takes: 1 unlit lantern and n amount of oil bottles
		//Gives: the refueled lantern
		ItemStack stack;
		int item;
		
		//Record how many things
		int numOil=0;
		int numlantern=0;
		int lanternslot=-1;
		boolean containsforeignobject=false;
		
		//Checking out what items we got there
		for(item=0;item<inv.func_70302_i_();item++)
		{
			stack=inv.func_70301_a(item);
			if(stack != null)
			{
				if(stack.func_77973_b() == lantern)
				{
					numlantern++;
					lanternslot=item;
				}
				else
				{
					if(stack.func_77973_b() == AmnesiaLights.LanternOil)
					{
						numOil++;
					}
					else
					{
						//Bad items found!
						containsforeignobject=true;
					}
				}
			}
		}
		
		//Do we have a lantern and oil bottles?
		if(numlantern == 1 && lanternslot >=0 && numOil > 0 && containsforeignobject == false)
		{
			//Free space in lantern
			int freeOil=(AmnesiaLights.LanternFuelCapacity*60)-ItemLanternOff.getOilLevel(inv.func_70301_a(lanternslot));
			//Do we have enough space for the bottles?
			if(numOil * (AmnesiaLights.MinutesPerBottle*60) <= freeOil)
			{
				return(true);
			}
			//Only the last bottle would overfill, which is allowed
			if((numOil-1) * (AmnesiaLights.MinutesPerBottle*60) < freeOil)
			{
				return(true);
			}
		}
		//Default to: false
		return(false);
	}

	/**
	 * Relies on func_77569_a having passed, because items other than the lantern and oil are not
	 * checked here.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) 
	{
		int item;
		//Record how many bottles we are dealing with
		int numOil=0;
		int lanternslot=-1;
		ItemStack stack;

		//Checking out what items we got there
		for(item=0;item<inv.func_70302_i_();item++)
		{
			stack=inv.func_70301_a(item);
			if(stack != null)
			{
				if(stack.func_77973_b() == lantern)
				{
					lanternslot=item;
				}
				else
				{
					if(stack.func_77973_b() == AmnesiaLights.LanternOil)
					{
						numOil++;
					}
				}
			}
		}
		
		//Did we find any lantern
		if(lanternslot >= 0)
		{
			//Current oil + MinutesPerBottle*60 per bottle
			int newOil = ItemLanternOff.getOilLevel(inv.func_70301_a(lanternslot)) + ((AmnesiaLights.MinutesPerBottle*60)*numOil);
			
			//Overshoot from the last bottle is cut off
			if(newOil > AmnesiaLights.LanternFuelCapacity*60)
			{
				newOil=AmnesiaLights.LanternFuelCapacity*60;
			}
			
			ItemStack out=new ItemStack(lantern,1);
			ItemLanternOff.setOilLevel(out, newOil);
			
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
		return(new ItemStack(lantern, 1));
	}
}
