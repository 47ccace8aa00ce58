/*
 * Lit bullseye lantern item, using the same AmnesiaLights.Oil key and LanternFuelCapacity * 60 cap
 * as the unlit form. While it is held on the server, it burns one unit of oil whenever the shared
 * tick count is divisible by 20. Once the oil is gone, killItemLantern swaps it for an unlit
 * lantern. Using it on a block places the lit lantern block with the stack's oil, but it refuses
 * to pour into a barrel.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.handler.TickHandler;
import com.welralor.amnesialights.tileentity.TileEntityBullseyeLantern;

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

public class ItemBullseyeLanternOn extends Item
{
	public ItemBullseyeLanternOn()
	{
		super();
		field_77777_bU = 1;
		this.func_111206_d("amnesialights:BullseyeLanternOn");
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack)
	{
	    return 1D - ((double)getOilLevel(stack) / (AmnesiaLights.LanternFuelCapacity * 60));
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
	    return true;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) 
	{
		// Burning runs only on the server side; the client never changes the oil.
		if (!world.field_72995_K)
		{	
			EntityPlayer player = (EntityPlayer) entity; //Convert to appropriate type
			
			// The oil also stays untouched while UnlimitedUsage is set, and only every 20th value
			// of TickHandler.numTicks counts, so a full lantern of 600 units lasts 600 such
			// counts.
			if (player.func_71045_bC() != null && player.func_71045_bC() == stack && !player.field_71075_bZ.field_75098_d && !AmnesiaLights.UnlimitedUsage && ( TickHandler.numTicks % 20 == 0 ) ) //Burns oil while the lit lantern is held outside creative mode
			{
				int oil = getOilLevel(stack);
					
				// The swap happens only on the interval after oil reaches 0: going from 1 to 0 is
				// one interval, and the lantern goes out on the next.
				if (oil <= 0)
				{
					killItemLantern(world, player, stack);
				}
				else
				{
					setOilLevel(stack, oil - 1);
				}
			}
		}
	}
	
	@Override
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {	
		Block block = world.func_147439_a(x, y, z);
		int rotation = MathHelper.func_76128_c((player.field_70177_z * 4.0F / 360.0F) + 2.5D) & 3;
		int oillevel = getOilLevel(player.func_71045_bC());
		
		// The refusal comes before any placement logic, so a sneak-use on a barrel never places
		// the lit lantern.
		if(player.func_70093_af() && world.func_147439_a(x, y, z) == AmnesiaLights.Barrel)
		{
			if (!world.field_72995_K)
	        {
	        	player.func_145747_a(new ChatComponentText("You can't pour oil back from a lit lantern!"));
	        }
			
			return false;
		}
		
		// The target position follows the same rules as the unlit item: thin snow is used in
		// place, the three listed blocks keep the clicked spot, and other solid blocks move the
		// target to the clicked face.
		if (block == Blocks.field_150433_aE && (world.func_72805_g(x, y, z) & 7) < 1) //A thin snow layer gets replaced.
        {
            side = 1;
        }
        else if (block == Blocks.field_150395_bd || block == Blocks.field_150329_H || block == Blocks.field_150330_I)
        {
            ;
        }
        else if (block == null || !block.isReplaceable(world, x, y, z))
        {
            switch(side)
            {
                case 0:
                    --y;
                    break;
                case 1:
                    ++y;
                    break;
                case 2:
                    --z;
                    break;
                case 3:
                    ++z;
                    break;
                case 4:
                    --x;
                    break;
                case 5:
                    ++x;
                    break;
            }
            //We gotta update the block now. x, y, or z is changed, so it may not be the same block.
            block = world.func_147439_a(x, y, z);
        }
		
		if (itemstack.field_77994_a == 0)
		{
			return false;
		}
		else if (!player.func_82247_a(x, y, z, side, itemstack))
		{
			return false;
		}
		else if (!AmnesiaLights.BullseyeLanternOffBlock.func_149742_c(world, x, y, z))
		{
			return false;
		}
		else
		{
			if (world.func_147439_a(x, y, z).isReplaceable(world, x, y, z))
            {
				// The metadata is rotation + 1, from 1 to 4, and the oil read before any branch
				// goes to the placed tile.
				this.placeLanternAt(itemstack, player, world, x, y, z, rotation + 1, oillevel);
                // Plays the placing sound.
                world.func_72956_a(player, "amnesialights:GeneralPickup", 0.6F, 1.0F);
                --itemstack.field_77994_a;
                return true;
            }
			return false;
		}
	}
	
	public boolean placeLanternAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rotation, int oillevel)
    {
        // The block is set before the cast below so that its TileEntityBullseyeLantern is there to
        // take the oil.
        world.func_147465_d(x, y, z, AmnesiaLights.BullseyeLanternOnBlock, rotation, 2);
        ( (TileEntityBullseyeLantern)world.func_147438_o(x, y, z) ).lanternOilLevel = oillevel;
        return true;
    }
	
	public static void setOilLevel(ItemStack stack, int level)
	{
		if (level < 0) //Sanity checks
		{
			level = 0;
		}
		
		if (level > AmnesiaLights.LanternFuelCapacity * 60)
		{
			level = (AmnesiaLights.LanternFuelCapacity * 60);
		}
		
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("AmnesiaLights.Oil", level);
		stack.func_77982_d(tag);
	}
	
	public static int getOilLevel(ItemStack stack) //Gets lantern oil charge level using NBT
	{
		if (stack.func_77942_o())
		{
			NBTTagCompound tag = stack.func_77978_p();
			int oil = tag.func_74762_e("AmnesiaLights.Oil");
			
			if (oil > (AmnesiaLights.LanternFuelCapacity * 60)) //Sanity check
			{
				oil = (AmnesiaLights.LanternFuelCapacity * 60);
				setOilLevel(stack, oil);
			}
			
			return oil;
		}
		else
		{
			// Reading a stack with no tag writes a tag holding 0.
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("AmnesiaLights.Oil", 0);
			stack.func_77982_d(tag);
		}
		return 0;
	}
	
	//Swaps the burnt-out lantern for an unlit one
	public void killItemLantern(World world, EntityPlayer player, ItemStack stack)
    {	
        world.func_72956_a(player, "amnesialights:Lanternoff", 0.7F, 1.0F);

        // If the held stack is still a lit lantern, its current hotbar slot gets a new unlit
        // lantern; that stack has no tag, so it reads as 0 oil.
        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == AmnesiaLights.BullseyeLanternOn)
        {
           player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(AmnesiaLights.BullseyeLanternOff));
        }
        else
        {
        	if (player.field_71071_by.field_70462_a[8] != null && player.field_71071_by.field_70462_a[8].func_77973_b() == AmnesiaLights.BullseyeLanternOn)
        	{
        		
        	}
        	// Otherwise the unlit lantern is written into inventory slot 8.
        	player.field_71071_by.func_70299_a(8, new ItemStack(AmnesiaLights.BullseyeLanternOff));
        }
    }
}
