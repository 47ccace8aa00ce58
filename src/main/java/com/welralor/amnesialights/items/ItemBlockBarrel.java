/*
 * Item form of the barrel block, carrying the barrel's oil in NBT under AmnesiaLights.Barrel,
 * capped at BarrelCapacity * 60. The tooltip shows that oil as a percentage, and placing the item
 * copies the oil into the new block's TileEntityBarrel.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityBarrel;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemBlockBarrel extends ItemBlock
{
	public ItemBlockBarrel(Block block)
    {
        super(AmnesiaLights.Barrel);
        this.func_77625_d(1);
    }
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean advanced)
    {
		// Turns oil into a percentage of the cap, since oil / 1.2 / capacity * 2 equals oil * 100
		// / (capacity * 60). With a capacity of 10 and 300 oil, 300 / 1.2 / 10 * 2 = 50, so the
		// tooltip shows 50%. Because of ceil, any fraction is rounded up to the next whole
		// percent.
		int info = (int) Math.ceil(getFuelLevel(itemstack) / (1.2) / AmnesiaLights.BarrelCapacity * 2.0);
		list.add(info + "%");
    }
    
	@Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
    {
        // The block must be placed first so that a TileEntityBarrel exists at x, y, z for the next
        // line to cast and fill.
        super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata);
        ( (TileEntityBarrel)world.func_147438_o(x, y, z) ).barrelOilLevel = getFuelLevel(stack);
        return true;
    }

    public static void setFuelLevel(ItemStack item, int level)
	{
		if (level < 0) //Sanity checks
		{
			level = 0;
		}
		
		if (level > AmnesiaLights.BarrelCapacity * 60)
		{
			level = (AmnesiaLights.BarrelCapacity * 60);
		}
		
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("AmnesiaLights.Barrel", level);
		item.func_77982_d(tag);
	}
	
	public static int getFuelLevel(ItemStack item) //Gets barrel oil level using NBT
	{
		if (item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			int oil = tag.func_74762_e("AmnesiaLights.Barrel");
			
			if (oil > (AmnesiaLights.BarrelCapacity * 60)) //Sanity check
			{
				oil = (AmnesiaLights.BarrelCapacity * 60);
				setFuelLevel(item, oil);
			}
			
			return oil;
		}
		else
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("AmnesiaLights.Barrel", 0);
			item.func_77982_d(tag);
		}
		return 0;
	}
}
