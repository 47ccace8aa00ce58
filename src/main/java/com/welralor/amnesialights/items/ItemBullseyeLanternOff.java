/*
 * Unlit bullseye lantern item that keeps its oil in NBT under AmnesiaLights.Oil, capped at
 * LanternFuelCapacity * 60. Using it on a block does one of two things. When sneaking on a barrel,
 * it pours its oil into that barrel's TileEntityBarrel. Otherwise it places the unlit lantern
 * block facing the player and hands the oil to the block's TileEntityBullseyeLantern. The static
 * oil accessors use the same key and cap as ItemBullseyeLanternOn.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityBarrel;
import com.welralor.amnesialights.tileentity.TileEntityBullseyeLantern;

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

public class ItemBullseyeLanternOff extends Item
{	
	public ItemBullseyeLanternOff()
	{
		super();
		this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
		field_77777_bU = 1;
		this.func_111206_d("amnesialights:BullseyeLanternOff");
	}
	
	public void func_150895_a(Item item, CreativeTabs creativetabs, List list)
	{	
        //Lists an empty and a full lantern
        list.add(new ItemStack(AmnesiaLights.BullseyeLanternOff));
        ItemStack full = new ItemStack(AmnesiaLights.BullseyeLanternOff);
        // The second creative entry is filled to the cap; the first reads as 0 oil.
        setOilLevel(full, (AmnesiaLights.LanternFuelCapacity * 60));
        list.add(full);
    }
	
	//Durability bar shows the missing oil
		@Override
		public double getDurabilityForDisplay(ItemStack stack)
		{
			return 1D - ((double)getOilLevel(stack) / (AmnesiaLights.LanternFuelCapacity * 60));
		}
		
		//Shows that durability bar
		@Override
		public boolean showDurabilityBar(ItemStack stack)
		{
		    return true;
		}
	
	@Override
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {	
		Block block = world.func_147439_a(x, y, z);
		// A quarter of the yaw plus 2.5 is floored and masked to 0 to 3: yaw 0 gives 2, yaw 90
		// gives 3, and yaw 180 gives 4 & 3 = 0. It is stored as rotation + 1, so placed metadata
		// runs from 1 to 4.
		int rotation = MathHelper.func_76128_c((player.field_70177_z * 4.0F / 360.0F) + 2.5D) & 3;
		// The oil is read from the held stack before any branch runs, and this value is what a
		// placed block receives.
		int oillevel = getOilLevel(player.func_71045_bC());
		
		//Sneaking on a barrel pours the lantern's oil into it
		if(player.func_70093_af() && world.func_147439_a(x, y, z) == AmnesiaLights.Barrel)
		{
			if (((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel < AmnesiaLights.BarrelCapacity * 60)
			{
				int lanternoil = getOilLevel(player.func_71045_bC());
				int barreloil = ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel;
				
				int barrelmax = (AmnesiaLights.BarrelCapacity * 60);
				
				if (lanternoil != 0)
				{
					barrelmax = barrelmax - barreloil;
					barreloil = barreloil + lanternoil;
					
					if (barreloil > AmnesiaLights.BarrelCapacity * 60)
					{
						// Worked case with a barrel cap of 600: the barrel holds 500 and the
						// lantern 300, so 100 is free and the sum is 800. The barrel is set to 600
						// and the lantern keeps 300 - 100 = 200.
						lanternoil = lanternoil - barrelmax;
						((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel = AmnesiaLights.BarrelCapacity * 60;
						setOilLevel(player.func_71045_bC(), lanternoil);
						if (!world.field_72995_K)
				        {
				        	player.func_146105_b(new ChatComponentText("You poured some of your oil back!"));
				        }
					}
					else
					{
						((TileEntityBarrel)(world.func_147438_o(x, y, z))).barrelOilLevel += lanternoil;
						setOilLevel(player.func_71045_bC(), 0);
						if (!world.field_72995_K)
				        {
				        	player.func_146105_b(new ChatComponentText("You poured all of your oil back!"));
				        }
					}
					
					world.func_72908_a(x, y, z, "amnesialights:Lanternfuel", 0.6F, 1.0F);
				}
				else
				{
					if (!world.field_72995_K)
			        {
			        	player.func_145747_a(new ChatComponentText("Your lantern is empty!"));
			        }
				}
			}
			else
			{
				if (!world.field_72995_K)
		        {
		        	player.func_145747_a(new ChatComponentText("Barrel is full!"));
		        }
			}
			// Every sneak-use on a barrel ends here with false, so no lantern is placed against
			// it.
			return false;
		}
		
		// The snow block's own position is kept, and side is forced to 1 for the checks below.
		if (block == Blocks.field_150433_aE && (world.func_72805_g(x, y, z) & 7) < 1) //A thin snow layer gets replaced.
        {
            side = 1;
        }
        else if (block == Blocks.field_150395_bd || block == Blocks.field_150329_H || block == Blocks.field_150330_I)
        {
            // For these three blocks the clicked position is also kept as it is.
            ;
        }
        else if (block == null || !block.isReplaceable(world, x, y, z))
        {
            // Any other non-replaceable block moves the target one step toward the clicked face:
            // side 0 goes down, 1 goes up, 2 and 3 move along z, and 4 and 5 move along x.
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
		
		// Placement needs a non-empty stack, a passing player check and an unlit block that
		// accepts the spot; if any of these fails, false is returned with nothing changed.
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
			// The final target must still be replaceable, so a click on a solid face places the
			// lantern only if the neighbouring space is free.
			if (world.func_147439_a(x, y, z).isReplaceable(world, x, y, z))
            {
				this.placeLanternAt(itemstack, player, world, x, y, z, rotation + 1, oillevel);
                // Plays the placing sound.
				
                world.func_72956_a(player, "amnesialights:GeneralPickup", 0.6F, 1.0F);
                // One item is used up per placement, and the oil now lives in the tile entity.
                --itemstack.field_77994_a;
                return true;
            }
			return false;
		}
	}
	
	public boolean placeLanternAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rotation, int oillevel)
    {
        // The block is set first, with the rotation as metadata and flag 2, so the tile entity
        // cast on the next line exists.
        world.func_147465_d(x, y, z, AmnesiaLights.BullseyeLanternOffBlock, rotation, 2);
        ( (TileEntityBullseyeLantern) world.func_147438_o(x, y, z) ).lanternOilLevel = oillevel;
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
			// A stack without a tag gets one holding 0, so reading the level also writes to the
			// stack.
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("AmnesiaLights.Oil", 0);
			stack.func_77982_d(tag);
		}
		return 0;
	}
}
