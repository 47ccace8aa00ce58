/*
 * Flashlight item whose charge is an int stored under "AmnesiaLights.Charge" in the stack's NBT
 * compound and shown as a durability bar. func_77663_a lowers the charge by one every 20 counts of
 * TickHandler.numTicks, but only for the stack returned by the player's func_71045_bC(). Once the
 * charge reads zero it calls killItemFlashlight, which swaps in a FlashlightOff and hands back a
 * Battery. getChargeLevel and setChargeLevel both clamp to BatteryCapacity*60, and reading a stack
 * with no tag writes a zero tag into it.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.handler.TickHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemFlashlightOn extends Item {

	public ItemFlashlightOn() {
		super();
		this.field_77777_bU = 1;
		this.func_111206_d("amnesialights:FlashlightOn");
	}
	@Override
	public double getDurabilityForDisplay(ItemStack stack)
    {
        // The bar fills as charge drains. With BatteryCapacity 2 the maximum is 120, so a charge
        // of 30 gives 1 - 30/120 = 0.75. The cast to double keeps the division from truncating to
        // zero.
        return 1.0D - (double)ItemFlashlightOn.getChargeLevel(stack) / (AmnesiaLights.BatteryCapacity*60);
    }
	@Override
	public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
		// Charge is only read and changed when world.field_72995_K is false.
		if(!world.field_72995_K)
		{
			EntityPlayer player =  (EntityPlayer)entity;
			if(player.func_71045_bC() != null)
	        {
	            // Draining needs the exact same stack instance (== rather than an item compare),
	            // with field_75098_d off and AmnesiaLights.UnlimitedUsage off.
	            if(player.func_71045_bC() == stack && !player.field_71075_bZ.field_75098_d && !AmnesiaLights.UnlimitedUsage)
	            {
	            	// Zero is tested before decrementing. A charge of 2 passes 2 to 1, then 1 to
	            	// 0, and only the third qualifying pass calls killItemFlashlight.
	            	if(TickHandler.numTicks % 20L == 0L)
	            	{
	    	        	int charge = ItemFlashlightOn.getChargeLevel(stack);
	    	        	if(charge <= 0)
	    	        	{
	    	        		killItemFlashlight(world, player, stack);
	    	        	}
	    	        	else
	    	        	{
	    	        		ItemFlashlightOn.setChargeLevel(stack, charge - 1);
	    	        	}
	            	}
	            }
	        }
		}
    }
    
    /**
     * Clamps into 0..BatteryCapacity*60 (with capacity 2, 150 becomes 120 and -5 becomes 0). It
     * then stores a fresh compound holding only the charge key through func_77982_d.
     */
    public static void setChargeLevel(ItemStack stack, int value) {
        if(value<0)
        {
        	value=0;
        }
        if(value > AmnesiaLights.BatteryCapacity*60)
        {
        	value= AmnesiaLights.BatteryCapacity*60;
        }
    	
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        nbttagcompound.func_74768_a("AmnesiaLights.Charge", value);
        stack.func_77982_d(nbttagcompound);
    }
    
    /**
     * Values above the cap are cut down and written back, while negative values are returned as
     * they are. A stack without a tag gets one with charge 0, so even this read changes the stack.
     */
    public static int getChargeLevel(ItemStack stack) {
    	if(stack.func_77942_o())
        {
    		NBTTagCompound nbttagcompound = stack.func_77978_p();
    		int charge = nbttagcompound.func_74762_e("AmnesiaLights.Charge");
    		
    		if(charge > AmnesiaLights.BatteryCapacity*60)
    		{
    			charge = AmnesiaLights.BatteryCapacity*60;
    			ItemFlashlightOn.setChargeLevel(stack, charge);
    		}
    		
            return charge;
        }
        else
        {
        	NBTTagCompound nbttagcompound = new NBTTagCompound();
        	nbttagcompound.func_74768_a("AmnesiaLights.Charge", 0);
        	stack.func_77982_d(nbttagcompound);
        	return 0;
        }
    	
    }
    
	/**
	 * Puts an unlit flashlight into slot field_70461_c and adds one Battery through func_70441_a, or
	 * drops it when the inventory is full.
	 */
	public void killItemFlashlight(World world, EntityPlayer entityplayer, ItemStack stack) {
    	
    	world.func_72956_a(entityplayer, "amnesialights:Flashlightoff", 0.7F, 1.0F);
        entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, new ItemStack(AmnesiaLights.FlashlightOff));
        if (!entityplayer.field_71071_by.func_70441_a(new ItemStack(AmnesiaLights.Battery, 1)))
        	entityplayer.func_71019_a(new ItemStack(AmnesiaLights.Battery, 1), false);
    }

}
