/*
 * Unlit flashlight item whose charge uses the same AmnesiaLights.Charge key and BatteryCapacity *
 * 60 cap as Battery, so a charge moves between the two unchanged. Right-clicking while it holds a
 * charge takes that charge out as a new Battery and leaves the flashlight at 0.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemFlashlightOff extends Item
{
	public ItemFlashlightOff()
	{
		super();
		field_77777_bU = 1;
		this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_111206_d("amnesialights:FlashlightOff");
	}
	
	public void func_150895_a(Item item, CreativeTabs creativetabs, List list)
	{	
        //Lists an empty and a fully charged flashlight
        list.add(new ItemStack(AmnesiaLights.FlashlightOff));
        ItemStack full = new ItemStack(AmnesiaLights.FlashlightOff);
        // The full creative entry is charged to the battery cap.
        setChargeLevel(full, (AmnesiaLights.BatteryCapacity * 60));
        list.add(full);
    }
	
	//Durability bar shows the missing charge
	@Override
	public double getDurabilityForDisplay(ItemStack stack)
	{
		return 1D - ((double)getChargeLevel(stack) / (AmnesiaLights.BatteryCapacity * 60));
	}
	
	//Shows that durability bar
	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
	    return true;
	}
	
	//Takes the battery out of the flashlight
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// A charge of 0 is what counts as having no battery inside.
		if (getChargeLevel(stack) != 0)
		{
			ItemStack battery = new ItemStack(AmnesiaLights.Battery);
			Battery.setChargeLevel(battery, getChargeLevel(stack));
			// The battery goes into the inventory if there is room and is otherwise dropped at the
			// player; either way, the flashlight is then set to 0.
			if (!player.field_71071_by.func_70441_a(battery))
				player.func_71019_a(battery, false);
			setChargeLevel(stack, 0);
		}
		else
		{
			if (!world.field_72995_K)
            {
            	player.func_145747_a(new ChatComponentText("No battery placed in!"));
            }
		}
		// The same stack is returned, changed in place.
		return stack;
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
			// Reading a stack without a tag writes one holding 0.
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("AmnesiaLights.Charge", 0);
			stack.func_77982_d(tag);
		}
		return 0;
	}
}
