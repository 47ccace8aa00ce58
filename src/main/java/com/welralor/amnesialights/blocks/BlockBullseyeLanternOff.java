/*
 * Implements an unlit bullseye lantern block whose oil, counted in seconds, is stored in a
 * TileEntityBullseyeLantern. A click adds a bottle of oil, lets a sneaking empty-handed player
 * pick the lantern up with its oil, or swaps the block for BullseyeLanternOnBlock and carries the
 * level into the new tile entity. The lantern may stand on a supporting block or hang under a
 * solid underside, a lower slab, upright stairs, a fence or a Chain block. When it loses support,
 * it drops a stack that carries its level.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.ItemBullseyeLanternOff;
import com.welralor.amnesialights.items.ItemLanternOff;
import com.welralor.amnesialights.tileentity.TileEntityBullseyeLantern;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockBullseyeLanternOff extends BlockContainer
{

	public BlockBullseyeLanternOff(Material material)
	{
		super(material);
		this.func_149711_c(0.5F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("amnesialights:BullseyeLanternOff");
	}


	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end)
	{
		// standing lanterns sit low, hanging ones sit high in the block
		float minY = 0.42F;
		float maxY = 1.0F;
		if(World.func_147466_a(world, x, y - 1, z))
		{
			minY=0.0F;
			maxY=0.6F;
		}

		// The bounds are rewritten on every trace because a single block instance serves every
		// position, so the box must fit this position before the parent trace runs.
		this.func_149676_a(0.3F, minY, 0.3F, 0.7F, maxY, 0.7F);
		return super.func_149731_a(world, x, y, z, start, end);
	}


	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The metadata is read before any block swap so that the new block can be given the same
		// facing.
		int meta = world.func_72805_g(x, y, z);
		TileEntityBullseyeLantern lantern = (TileEntityBullseyeLantern)world.func_147438_o(x, y, z);
		//check if the player holds fuel in the hand

		if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b()==AmnesiaLights.LanternOil)
		{
			if(lantern.lanternOilLevel < AmnesiaLights.LanternFuelCapacity*60)
			{
				// Unlike the barrel, the level is clamped at once. With a capacity of 300, a
				// bottle of 240 and a level of 200, the sum of 440 is cut to 300.
				lantern.lanternOilLevel += AmnesiaLights.MinutesPerBottle*60;
				if(lantern.lanternOilLevel >= AmnesiaLights.LanternFuelCapacity*60)
				{
					lantern.lanternOilLevel = AmnesiaLights.LanternFuelCapacity*60;
				}

				world.func_72908_a(x, y, z, "amnesialights:Lanternfuel", 0.6F, 1F);

				// The sound always plays, but the bottle is only used up outside creative mode.
				if(	!player.field_71075_bZ.field_75098_d )
				{
					ItemStack consumeoil = player.func_71045_bC();
					consumeoil.field_77994_a--;
					if (consumeoil.func_77973_b() == AmnesiaLights.LanternOil && !player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo)))
					player.func_71019_a(new ItemStack(Items.field_151069_bo), false);
				}
			}
			else
			{
				if(!world.field_72995_K)
					player.func_145747_a(new ChatComponentText("Lantern is full!"));
			}
		}
		else if(player.func_70093_af())
		{
			if(player.func_71045_bC() ==null)
			{
				world.func_72956_a(player, "amnesialights:GeneralPickup", 0.6F, 1.0F);
				// The new stack is put into the current slot before setOilLevel is called, so the
				// held-stack lookup returns that stack and it receives the lantern's level.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(AmnesiaLights.BullseyeLanternOff, 1));
				ItemLanternOff.setOilLevel(player.func_71045_bC(), lantern.lanternOilLevel);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);
			}
		}
		else
		{
			// The expression groups as (no oil and limited usage) or keepOff. Either keeps the
			// lantern off, but only the out-of-fuel case plays a sound and sends a message.
			if((lantern.lanternOilLevel<=0) && !AmnesiaLights.UnlimitedUsage || lantern.keepOff)
			{
				if((lantern.lanternOilLevel<=0) && !AmnesiaLights.UnlimitedUsage)
				{
					world.func_72908_a(x, y, z, "amnesialights:Lanternoff", 0.7F, 1F);

					if(!world.field_72995_K)
						player.func_145747_a(new ChatComponentText("Out of fuel!"));
				}
			}
			else
			{
				// The level is saved first because, after the block swap, the tile entity at this
				// spot is fetched again and given the saved value.
				int oillevel = lantern.lanternOilLevel;
				world.func_147449_b(x, y, z, AmnesiaLights.BullseyeLanternOnBlock);
				world.func_72921_c(x, y, z, meta, 2);
				((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
				world.func_72908_a(x, y, z, "amnesialights:Lanternon", 0.6F, 1F);
			}
		}
		return true;

	}


	@Override
	public void  func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
	{
		// Facing is set the same way as for the barrel, so quarter 2 is stored as 4.
		int rotation = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360F + 0.5D) &3;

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
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return this.func_149742_c(world, x, y, z);
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		// The first test is support from below, and the second is a solid underside on the block
		// above. Only when both fail are the special hanging blocks above checked.
		if(World.func_147466_a(world, x, y - 1, z) || world.isSideSolid(x, y+1, z, ForgeDirection.DOWN))
			return true;

		Block above = world.func_147439_a(x, y+1, z);

		// slabs only hold the lantern when they are in the lower half
		if(above.equals(Blocks.field_150376_bx) || above.equals(Blocks.field_150333_U))
		{
			return (world.func_72805_g(x, y+1, z) & 8) == 0;
		}

		if(above instanceof BlockStairs)
		{
			return (world.func_72805_g(x, y+1, z) & 4) == 0;
		}
		if(above instanceof BlockFence)
		{
			return true;
		}
		// The lookup is by mod and block name at call time, so the comparison only succeeds when
		// that block is registered.
		if(above == GameRegistry.findBlock("AmnesiaDecorations", "Chain"))
		{
			return true;
		}

		return above instanceof BlockStairs;
	}


	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		super.func_149695_a(world, x, y, z, block);
		if (!this.func_149718_j(world, x, y, z))
		{
			ItemStack is = new ItemStack(AmnesiaLights.BullseyeLanternOff);
			// The level is copied from the tile entity before the block is removed, so the dropped
			// stack keeps the lantern's oil.
			ItemBullseyeLanternOff.setOilLevel(is, ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel);
			world.func_72838_d(new EntityItem(world , x+0.5D, y+0.5D, z+0.5D, is));
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
		// The picked stack carries no oil level.
		return new ItemStack(AmnesiaLights.BullseyeLanternOff);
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
		return new TileEntityBullseyeLantern();
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		// No item is supplied here. A lantern only comes back through the sneak pickup or the
		// stack dropped when it loses support.
		return null;
	}


}
