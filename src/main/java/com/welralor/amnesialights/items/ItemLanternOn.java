/*
 * Lantern item whose oil, stored as "AmnesiaLights.Oil" in the stack's NBT compound, drains by one
 * every 20 counts of TickHandler.numTicks in func_77663_a while it is the player's func_71045_bC()
 * stack. Once the oil reads zero, killItemLantern writes a LanternOff into the inventory.
 * func_77648_a refuses to pour into a barrel and otherwise places a LanternOnBlock via
 * placeLanternAt, carrying the oil into its TileEntityLantern. getOilLevel and setOilLevel use the
 * same key and LanternFuelCapacity*60 cap as ItemLanternOff's.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.handler.TickHandler;
import com.welralor.amnesialights.tileentity.TileEntityLantern;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemLanternOn extends Item {
	public ItemLanternOn() {
		super();
        this.field_77777_bU = 1;
        this.func_111206_d("amnesialights:LanternOn");
	}
	@Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // With LanternFuelCapacity 5 (cap 300), 60 oil shows 1 - 60/300 = 0.8 on the bar.
        return 1.0D - (double)ItemLanternOn.getOilLevel(stack) / (AmnesiaLights.LanternFuelCapacity*60);
    }
	@Override
	public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
		// Oil only changes when world.field_72995_K is false.
		if(!world.field_72995_K)
		{
			EntityPlayer player =  (EntityPlayer)entity;
			if(player.func_71045_bC() != null)
	        {
	            // Needs the very same stack instance as func_71045_bC(), with field_75098_d off
	            // and AmnesiaLights.UnlimitedUsage off.
	            if(player.func_71045_bC() == stack && !player.field_71075_bZ.field_75098_d && !AmnesiaLights.UnlimitedUsage)
	            {
	            	// Zero is checked before decrementing. Starting from 1 oil, the first
	            	// qualifying pass sets 0 and the second calls killItemLantern.
	            	if(TickHandler.numTicks % 20L == 0L)
	            	{
	    	        	int oil = ItemLanternOn.getOilLevel(stack);
	    	        	if(oil <= 0)
	    	        	{
	    	        		killItemLantern(world, player, stack);
	    	        	}
	    	        	else
	    	        	{
	    	        		ItemLanternOn.setOilLevel(stack, oil - 1);
	    	        	}
	            	}
	            }
	        }
		}
	        
        
    }
	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        Block block = world.func_147439_a(x, y, z);
        // Same mapping as in ItemLanternOff: 0 gives 2, 90 gives 3, 180 gives 0, and -90 gives 1.
        int direction	= MathHelper.func_76128_c((entityplayer.field_70177_z * 4F / 360F) + 2.5D) & 3;
        int oillevel	= ItemLanternOn.getOilLevel(entityplayer.func_71045_bC());
        
        // Sends a message and returns false, so this branch neither moves oil nor places a block.
        if(entityplayer.func_70093_af() && world.func_147439_a(x, y, z) == AmnesiaLights.Barrel)
    	{
    		if(!world.field_72995_K)
				entityplayer.func_145747_a(new ChatComponentText("You can't pour oil back from a lit lantern!"));
    		
    		return false;
    	}
        
        // a thin snow layer or replaceable plant is placed into directly, otherwise step to the clicked side
        if(block == Blocks.field_150433_aE && (world.func_72805_g(x, y, z) & 7) < 1)
        {
            side = 1;
        }
        else if(block == Blocks.field_150395_bd || block == Blocks.field_150329_H || block == Blocks.field_150330_I || block != null && block.isReplaceable(world, x, y, z))
        {

        }
        else
        {

            // Sides 0..5 step to -y, +y, -z, +z, -x, +x; other values leave the position as it
            // was.
            switch(side)
            {
            case 0:
                y--;
                break;

            case 1:
                y++;
                break;

            case 2:
                z--;
                break;

            case 3:
                z++;
                break;

            case 4:
                x--;
                break;

            case 5:
                x++;
                break;
            }
            block = world.func_147439_a(x, y, z);
        }
        if(itemstack.field_77994_a == 0)
        {
            return false;
        }
        if(!entityplayer.func_82247_a(x, y, z, side, itemstack))
        {
            return false;
        }
        // The func_149742_c test is made on AmnesiaLights.LanternOffBlock before placing.
        if (!AmnesiaLights.LanternOffBlock.func_149742_c(world, x, y, z))
		{
			return false;
		}
        
        if(!world.func_147439_a(x,y,z).isReplaceable(world, x, y, z))
        	return false;
        placeLanternAt(itemstack, entityplayer, world, x, y, z, direction, oillevel);
        world.func_72956_a(entityplayer, "amnesialights:GeneralPickup", 0.6F, 1.0F);
        // The count is lowered only after the block is set and the sound played.
        itemstack.field_77994_a--;

        return true;
    }
	
	public boolean placeLanternAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rotation, int oillevel)
    {

        // Metadata rotation+1 gives 1..4. The tile entity at the spot must be a TileEntityLantern
        // for the cast to succeed.
        world.func_147465_d(x, y, z, AmnesiaLights.LanternOnBlock, rotation+1, 2);
        ((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel=oillevel;
        
        return true;
    }

    /**
     * Clamps into 0..LanternFuelCapacity*60 (with capacity 5, 400 becomes 300 and -1 becomes 0),
     * then stores a fresh compound with only the oil key.
     */
    public static void setOilLevel(ItemStack stack, int value) {
        if(value<0)
        {
        	value=0;
        }
        if(value > AmnesiaLights.LanternFuelCapacity*60)
        {
        	value= AmnesiaLights.LanternFuelCapacity*60;
        }
    	
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        nbttagcompound.func_74768_a("AmnesiaLights.Oil", value);
        stack.func_77982_d(nbttagcompound);
    }
    
    /**
     * Oil above the cap is trimmed and written back, and negatives are returned as stored. A
     * missing tag is replaced by one holding 0.
     */
    public static int getOilLevel(ItemStack stack) {
    	if(stack.func_77942_o())
        {
    		NBTTagCompound nbttagcompound = stack.func_77978_p();
    		int oil = nbttagcompound.func_74762_e("AmnesiaLights.Oil");
    		
    		if(oil > AmnesiaLights.LanternFuelCapacity*60)
    		{
    			oil = AmnesiaLights.LanternFuelCapacity*60;
    			ItemLanternOn.setOilLevel(stack, oil);
    		}
    		
            return oil;
        }
        else
        {
        	NBTTagCompound nbttagcompound = new NBTTagCompound();
        	nbttagcompound.func_74768_a("AmnesiaLights.Oil", 0);
        	stack.func_77982_d(nbttagcompound);
        	return 0;
        }
    	
    }
    
    public void killItemLantern(World world, EntityPlayer entityplayer, ItemStack stack) {
    	
    	// The sound plays before any slot changes, and no item is given back.
    	world.func_72956_a(entityplayer, "amnesialights:Lanternoff", 0.7F, 1.0F);
    	
    	// When func_71045_bC() is still a LanternOn, slot field_70461_c receives the LanternOff.
    	// Otherwise slot 8 is overwritten with one, whatever it holds.
    	if (entityplayer.func_71045_bC() != null && entityplayer.func_71045_bC().func_77973_b() == AmnesiaLights.LanternOn)
    	{
    		entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, new ItemStack(AmnesiaLights.LanternOff));
    	}
    	else
    	{
    		if(entityplayer.field_71071_by.field_70462_a[8] != null && entityplayer.field_71071_by.field_70462_a[8].func_77973_b() == AmnesiaLights.LanternOn)
    		{
    			
    		}
    		entityplayer.field_71071_by.func_70299_a(8, new ItemStack(AmnesiaLights.LanternOff));
    	}
        
    }

}
