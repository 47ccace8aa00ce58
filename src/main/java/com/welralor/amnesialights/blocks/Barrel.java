/*
 * Implements an oil barrel block whose fuel, counted in seconds, lives in the TileEntityBarrel
 * created for each placed block. Clicking with a LanternOil item pours in one bottle. Clicking
 * with either unlit lantern item moves oil from the barrel into the level stored on that lantern
 * stack. Clicking empty-handed reports the level as a percentage through getOilLevelInfo. In
 * creative mode the barrel or lantern is set to capacity without spending anything, and on removal
 * the barrel's level is copied onto an ItemBlockBarrel stack so it is kept when the block is
 * picked up.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.ItemBlockBarrel;
import com.welralor.amnesialights.items.ItemBullseyeLanternOff;
import com.welralor.amnesialights.items.ItemLanternOff;
import com.welralor.amnesialights.tileentity.TileEntityBarrel;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Barrel extends BlockContainer
{

	/**
	 * The material goes to the parent, and the other calls fix the 1.0 value, the tab
	 * AmnesiaLights.AmnesiaLightsTab and the amnesialights:Barrel name that every barrel shares.
	 */
	public Barrel(Material material)
	{
		super(material);
		this.func_149711_c(1.0F);
		this.func_149672_a(field_149766_f);
		this.func_149647_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_149658_d("amnesialights:Barrel");
	}

	// oil is stored in seconds; returns the fill level as a percentage of the capacity
	public String getOilLevelInfo(int oil)
	{
		// Dividing by 1.2 and multiplying by 2 equals multiplying by 100/60, so seconds are turned
		// into percent of BarrelCapacity minutes. With a capacity of 10 and 300 seconds of oil:
		// 300/1.2 = 250, /10 = 25, *2 = 50, giving 50%. The ceiling makes any non-zero level show
		// at least 1%.
		int info = (int)Math.ceil(oil/1.2d/ AmnesiaLights.BarrelCapacity*2d);
		return info+"%";
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The position is assumed to hold a TileEntityBarrel. Its level is copied into oil before
		// the clamp below, and the lantern branches measure the transfer against that copy.
		TileEntityBarrel barrel = (TileEntityBarrel)world.func_147438_o(x, y, z);
		int oil = barrel.barrelOilLevel;
		// A top-up may leave the level above capacity, and this clamp trims it back at the start
		// of the next interaction.
		if(barrel.barrelOilLevel>=AmnesiaLights.BarrelCapacity*60)
		{
			barrel.barrelOilLevel = AmnesiaLights.BarrelCapacity*60;
		}
		if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b()==AmnesiaLights.LanternOil)
		{
			if(player.field_71075_bZ.field_75098_d == false)
			{
				// A whole bottle is added whenever the barrel is below capacity, however small the
				// gap. With a capacity of 600 seconds, a bottle of 240 and a level of 500, the
				// level becomes 740 until the next click clamps it to 600.
				if(barrel.barrelOilLevel < AmnesiaLights.BarrelCapacity*60)
				{
					barrel.barrelOilLevel += AmnesiaLights.MinutesPerBottle*60;
					if(!world.field_72995_K)
						player.func_145747_a(new ChatComponentText("Oil level: "+getOilLevelInfo(barrel.barrelOilLevel)));
					world.func_72908_a(x, y, z, "amnesialights:Lanternfuel", 0.6F, 1F);
					ItemStack consumeoil = player.func_71045_bC();
					// One oil item is taken from the held stack, and one empty-container item is
					// returned in its place. If func_70441_a cannot add it to the inventory, it
					// goes to func_71019_a instead.
					consumeoil.field_77994_a--;
					if (consumeoil.func_77973_b() == AmnesiaLights.LanternOil && !player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo)))
					player.func_71019_a(new ItemStack(Items.field_151069_bo), false);
				}
				else
				{
					if(!world.field_72995_K)
						player.func_145747_a(new ChatComponentText("Barrel is full!"));
				}
			}
			else
			{
				// Creative players fill the barrel straight to capacity, and nothing is removed
				// from the held stack.
				barrel.barrelOilLevel = AmnesiaLights.BarrelCapacity*60;
				if(!world.field_72995_K)
					player.func_145747_a(new ChatComponentText(EnumChatFormatting.RED+"[CREATIVE] "+EnumChatFormatting.RESET+"Barrel is fully refueled!"));
				world.func_72908_a(x, y, z, "amnesialights:Lanternfuel", 0.6F, 1F);
			}
		}
		else if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b()==AmnesiaLights.LanternOff)
		{
			if(player.field_71075_bZ.field_75098_d == false)
			{
				if(barrel.barrelOilLevel>0)
				{
				// Only the lantern's shortfall is moved across. For a lantern capacity of 300
				// seconds with 120 stored, lanternmax becomes 180. With 500 seconds in the barrel,
				// the barrel drops to 320 and the lantern reaches 300.
				int lanternoil = ItemLanternOff.getOilLevel(player.func_71045_bC());
				int lanternmax = AmnesiaLights.LanternFuelCapacity*60;

				if(lanternoil<AmnesiaLights.LanternFuelCapacity*60)
				{
					lanternmax -= lanternoil;
					if(oil>=lanternmax)
					{
						barrel.barrelOilLevel -= lanternmax;
						ItemLanternOff.setOilLevel(player.func_71045_bC(), lanternoil+lanternmax);
						if(!world.field_72995_K)
							player.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
						world.func_72908_a(x, y, z, "amnesialights:Barrelfill", 0.8F, 1F);
					}
					else
					{
						// When the barrel holds less than the shortfall, all of it goes in. With
						// 100 seconds in the barrel and 120 in the lantern, the lantern reaches
						// 220 and the barrel is set to 0.
						ItemLanternOff.setOilLevel(player.func_71045_bC(), lanternoil+oil);
						if(!world.field_72995_K)
							player.func_145747_a(new ChatComponentText("Lantern is partially filled!"));
						barrel.barrelOilLevel = 0;
						world.func_72908_a(x, y, z, "amnesialights:Barrelfill", 0.8F, 1F);
					}
				}
				else
				{
					if(!world.field_72995_K)
						player.func_145747_a(new ChatComponentText("Lantern is full!"));
				}

				}
				else
				{
					if(!world.field_72995_K)
						player.func_145747_a(new ChatComponentText("Barrel is empty!"));
					world.func_72908_a(x, y, z, "amnesialights:Barrelempty", 0.8F, 1F);
				}
			}
			else
			{
				// Creative players fill the lantern to capacity without drawing anything from the
				// barrel.
				ItemLanternOff.setOilLevel(player.func_71045_bC(), AmnesiaLights.LanternFuelCapacity*60);
				if(!world.field_72995_K)
					player.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
				world.func_72908_a(x, y, z, "amnesialights:Barrelfill", 0.8F, 1F);
			}
		}
		else if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b()==AmnesiaLights.BullseyeLanternOff)
		{
			if(player.field_71075_bZ.field_75098_d == false)
			{
				if(barrel.barrelOilLevel>0)
				{
				// This is the same transfer as the plain lantern branch, but the level is read and
				// written through ItemBullseyeLanternOff.
				int lanternoil = ItemBullseyeLanternOff.getOilLevel(player.func_71045_bC());
				int lanternmax = AmnesiaLights.LanternFuelCapacity*60;

				if(lanternoil<AmnesiaLights.LanternFuelCapacity*60)
				{
					lanternmax -= lanternoil;
					if(oil>=lanternmax)
					{
						barrel.barrelOilLevel -= lanternmax;
						ItemBullseyeLanternOff.setOilLevel(player.func_71045_bC(), lanternoil+lanternmax);
						if(!world.field_72995_K)
							player.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
						world.func_72908_a(x, y, z, "amnesialights:Barrelfill", 0.8F, 1F);
					}
					else
					{
						ItemBullseyeLanternOff.setOilLevel(player.func_71045_bC(), lanternoil+oil);
						if(!world.field_72995_K)
							player.func_145747_a(new ChatComponentText("Lantern is partially filled!"));
						barrel.barrelOilLevel = 0;
						world.func_72908_a(x, y, z, "amnesialights:Barrelfill", 0.8F, 1F);
					}
				}
				else
				{
					if(!world.field_72995_K)
						player.func_145747_a(new ChatComponentText("Lantern is full!"));
				}

				}
				else
				{
					if(!world.field_72995_K)
						player.func_145747_a(new ChatComponentText("Barrel is empty!"));
					world.func_72908_a(x, y, z, "amnesialights:Barrelempty", 0.8F, 1F);
				}
			}
			else
			{
				ItemBullseyeLanternOff.setOilLevel(player.func_71045_bC(), AmnesiaLights.LanternFuelCapacity*60);
				if(!world.field_72995_K)
					player.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
				world.func_72908_a(x, y, z, "amnesialights:Barrelfill", 0.8F, 1F);
			}
		}
		else
		if(player.func_71045_bC() ==null && !world.field_72995_K)
		{
			// Only an empty hand shows the level. Holding any other item does nothing, yet the
			// click is still reported as handled.
			player.func_145747_a(new ChatComponentText("Oil level: "+getOilLevelInfo(oil)));
		}

		return true;

	}

	@Override
	public void  func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
	{
		// Yaw is scaled to quarter turns and shifted by 0.5 before the floor, so it rounds to the
		// nearest quarter, and &3 keeps the result in 0 to 3. A yaw of 90 gives 1.5, which floors
		// to 1.
		int rotation = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360F + 0.5D) &3;

		// Quarters 0 and 1 are written as -2 and -1, and quarters 2 and 3 as 4 and 5. Each is
		// written with flag 2.
		if(rotation == 0)
		{
			world.func_72921_c(x, y, z, rotation-2, 2);
		}
		if(rotation == 1)
		{
			world.func_72921_c(x, y, z, rotation-2, 2);
		}
		if(rotation == 2)
		{
			world.func_72921_c(x, y, z, rotation+2, 2);
		}
		if(rotation == 3)
		{
			world.func_72921_c(x, y, z, rotation+2, 2);
		}

	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public int func_149645_b()
	{
		return -2;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		// Each placed barrel gets its own tile entity, and that is where its oil level is held.
		return new TileEntityBarrel();
	}


	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest)
	{
		// The level is read before the block is cleared, because clearing it removes the tile
		// entity that holds the level.
		int level = ((TileEntityBarrel) world.func_147438_o(x, y, z)).barrelOilLevel;
		ItemStack item = new ItemStack(Item.func_150898_a(AmnesiaLights.Barrel));
		ItemBlockBarrel.setFuelLevel(item, level);

		// The stack carrying the level is spawned at the block centre only outside creative mode,
		// but the block is removed in both cases.
		if(!player.field_71075_bZ.field_75098_d)
			world.func_72838_d(new EntityItem(world , x+0.5D, y+0.5D, z+0.5D, item));

		world.func_147468_f(x, y, z);
		return true;
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		// No item is supplied here for any meta or fortune. A barrel only comes back as the stack
		// built in removedByPlayer.
		return null;
	}

}
