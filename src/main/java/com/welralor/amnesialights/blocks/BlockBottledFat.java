/*
 * Makes a small bottled-fat block that turns back into one BottledFat item when clicked. The block
 * can only be placed on, and only stays on, a position whose block below passes
 * World.func_147466_a. When a neighbour change finds that check failing, the block drops the item
 * and removes itself.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityOil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockBottledFat extends BlockContainer
{

	public BlockBottledFat(Material material)
	{
		super(material);
		this.func_149711_c(0.1F);
		this.func_149672_a(field_149778_k);
		this.func_149658_d("amnesialights:BottledFat");
		// The box is 0.4 wide, centred on the block, and reaches half-way up.
		this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.5F, 0.7F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The block is cleared before the item is handed over. If func_70441_a cannot fit the item
		// in the inventory, it goes to func_71019_a instead.
		world.func_147449_b(x, y, z, Blocks.field_150350_a);
		if (!player.field_71071_by.func_70441_a(new ItemStack(AmnesiaLights.BottledFat, 1)))
			player.func_71019_a(new ItemStack(AmnesiaLights.BottledFat, 1), false);
		world.func_72956_a(player, "amnesialights:GeneralPickup", 0.8F, 1.0F);

		return true;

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
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// This returns null for every position.
		return null;
	}

	public boolean func_149718_j(World world, int x, int y, int z)
	{
		// Placement and staying in place use the same check, so a spot that was valid at placement
		// stays valid only while the block below still passes.
		return this.func_149742_c(world, x, y, z);
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		return World.func_147466_a(world, x, y - 1, z);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		super.func_149695_a(world, x, y, z, block);
		// The method runs after every neighbour change. If support is lost, the item is dropped
		// before the block is removed.
		if (!this.func_149718_j(world, x, y, z))
		{
			this.func_149642_a(world, x, y, z, new ItemStack(AmnesiaLights.BottledFat));
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
		// Picking the block yields the BottledFat item.
		return new ItemStack(AmnesiaLights.BottledFat);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityOil();
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return null;
	}


}
