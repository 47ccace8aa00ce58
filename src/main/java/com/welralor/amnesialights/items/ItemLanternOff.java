/*
 * Lantern item that carries oil as an int under "AmnesiaLights.Oil" in its NBT compound, shown as
 * a durability bar against LanternFuelCapacity*60. When func_70093_af() is true and the clicked
 * block is AmnesiaLights.Barrel, func_77648_a pours the held lantern's oil into the
 * TileEntityBarrel. Otherwise it works out a target position and calls placeLanternAt, which sets
 * a LanternOffBlock and copies the oil into its TileEntityLantern. getOilLevel and setOilLevel
 * clamp to the capacity and are used by the other methods. func_150895_a lists an empty and a full
 * stack.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityBarrel;
import com.welralor.amnesialights.tileentity.TileEntityLantern;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemLanternOff extends Item {
	public ItemLanternOff() {
		super();
		this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
        this.field_77777_bU = 1;
        this.func_111206_d("amnesialights:LanternOff");
	}
	@Override
    public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
        // The first stack has no tag, so getOilLevel reports 0 for it; the second is filled to
        // LanternFuelCapacity*60.
        list.add(new ItemStack(AmnesiaLights.LanternOff));
        ItemStack fulllantern = new ItemStack(AmnesiaLights.LanternOff);
        ItemLanternOff.setOilLevel(fulllantern, AmnesiaLights.LanternFuelCapacity*60);
        list.add(fulllantern);
    }
    @Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // With LanternFuelCapacity 5 the cap is 300, so 75 oil gives 1 - 75/300 = 0.75.
        return 1.0D - (double)ItemLanternOff.getOilLevel(stack) / (AmnesiaLights.LanternFuelCapacity*60);
    }
	@Override
	public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }
	
	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        Block block = world.func_147439_a(x, y, z);
        // floor(field_70177_z*4/360 + 2.5) & 3 lands in 0..3: 0 gives 2, 90 gives 3, 180 gives
        // floor(4.5)=4, which masks to 0, and -90 gives 1.
        int direction	 = MathHelper.func_76128_c((entityplayer.field_70177_z * 4F / 360F) + 2.5D) & 3;
        // Oil comes from the func_71045_bC() stack, not the itemstack argument, and is read before
        // any pouring.
        int oillevel	 = ItemLanternOff.getOilLevel(entityplayer.func_71045_bC());
        
        if(entityplayer.func_70093_af() && world.func_147439_a(x, y, z) == AmnesiaLights.Barrel)
    	{
    		// Pouring is refused with a message once the barrel holds BarrelCapacity*60. Either
    		// way this branch returns false, so nothing is placed.
    		if(((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel < (AmnesiaLights.BarrelCapacity*60))
    		{
                int lanternoil		= ItemLanternOff.getOilLevel(entityplayer.func_71045_bC());
                int barreloil		= ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel;
                int barrelmax		= (AmnesiaLights.BarrelCapacity*60);
                
                if(lanternoil != 0)
                {
                    // barrelmax is reused as the barrel's free space. With BarrelCapacity 10 (cap
                    // 600), barrel 550 and lantern 100 give free space 50 and a sum of 650, so the
                    // barrel is set to 600 and the lantern keeps 100 - 50 = 50. With barrel 400
                    // the sum 500 fits, so the barrel takes all 100 and the lantern drops to 0.
                    barrelmax		= barrelmax - barreloil;
                    
                    
                    barreloil		= barreloil+lanternoil;
                    
                    if(barreloil > (AmnesiaLights.BarrelCapacity*60))
                    {
                    	lanternoil	= lanternoil - barrelmax;
                    	
                        ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel 	= (AmnesiaLights.BarrelCapacity*60);
                        ItemLanternOff.setOilLevel(entityplayer.func_71045_bC(), lanternoil);
                        // Chat messages only go out when world.field_72995_K is false, while the
                        // oil values change regardless of it.
                        if(!world.field_72995_K)
                			entityplayer.func_146105_b(new ChatComponentText("You poured some of your oil back!"));
                    }
                    
                    else
                    {
                        ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel 	+= lanternoil;
                        ItemLanternOff.setOilLevel(entityplayer.func_71045_bC(), 0);
                        if(!world.field_72995_K)
                			entityplayer.func_146105_b(new ChatComponentText("You poured all of your oil back!"));
                    }
                    
                    // The sound plays only when oil was moved, not for an empty lantern.
                    world.func_72908_a(x, y, z, "amnesialights:Lanternfuel", 0.6f, 1.0f);
                }
                else
                {
                	if(!world.field_72995_K)
	    				entityplayer.func_145747_a(new ChatComponentText("Your lantern is empty!"));
                }
    		}
    		else
    		{
    			if(!world.field_72995_K)
    				entityplayer.func_145747_a(new ChatComponentText("Barrel is full!"));
    		}
    		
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

            // Sides 0..5 step to -y, +y, -z, +z, -x, +x; any other side value leaves the position
            // unchanged.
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
        // A stack size of 0 places nothing.
        if(itemstack.field_77994_a == 0)
        {
            return false;
        }
        // func_82247_a is given the possibly stepped position and the possibly adjusted side.
        if(!entityplayer.func_82247_a(x, y, z, side, itemstack))
        {
            return false;
        }
        // The target must pass LanternOffBlock's func_149742_c and then be air or a replaceable
        // block.
        if (!AmnesiaLights.LanternOffBlock.func_149742_c(world, x, y, z))
		{
			return false;
		}
        
        // Tested at the final position, after the func_149742_c check has passed.
        if(!world.func_147439_a(x,y,z).isReplaceable(world, x, y, z))
        	return false;
        // direction and oillevel were computed at the start, before the position moved. The count
        // drops by one only after placement.
        placeLanternAt(itemstack, entityplayer, world, x, y, z, direction, oillevel);
        world.func_72956_a(entityplayer, "amnesialights:GeneralPickup", 0.6F, 1.0F);
        itemstack.field_77994_a--;

        return true;
    }
	
	public boolean placeLanternAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rotation, int oillevel)
    {

        // Metadata is rotation+1, so the four directions become 1..4, and flag 2 is passed to
        // func_147465_d. The tile entity at that spot is then cast to TileEntityLantern, so the
        // placed block must have created one.
        world.func_147465_d(x, y, z, AmnesiaLights.LanternOffBlock, rotation+1, 2);
        ((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel=oillevel;
        
        return true;
    }
	
    /**
     * Clamps into 0..LanternFuelCapacity*60 and gives the stack a fresh compound holding only the
     * oil key.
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
     * Oil above the cap is cut down and written back, and negative oil is returned unchanged. A
     * stack without a tag is given one with 0 oil, so reading changes it.
     */
    public static int getOilLevel(ItemStack stack) {
    	if(stack.func_77942_o())
        {
    		NBTTagCompound nbttagcompound = stack.func_77978_p();
    		int oil = nbttagcompound.func_74762_e("AmnesiaLights.Oil");
    		
    		if(oil > AmnesiaLights.LanternFuelCapacity*60)
    		{
    			oil = AmnesiaLights.LanternFuelCapacity*60;
    			ItemLanternOff.setOilLevel(stack, oil);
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

}
