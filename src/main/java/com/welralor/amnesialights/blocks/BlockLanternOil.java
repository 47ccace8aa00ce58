/*
 * A placed oil bottle that fits in a small 0.3–0.7 wide, half-height box and has no collision.
 * Right-clicking it turns it back into a LanternOil item. It can exist only on top of a block with
 * a solid top, and it pops off as an item when that support goes.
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

public class BlockLanternOil extends BlockContainer
{
	public BlockLanternOil(Material material)
	{
		super(material);
		this.func_149711_c(0.1F);
		this.func_149672_a(field_149778_k);
		this.func_149658_d("amnesialights:LanternOil");
		// The bounds are fixed here once, because the shape never changes.
		this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.5F, 0.7F);
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The block is cleared before the item is handed out. If the inventory is full, the item
		// is dropped at the player instead.
		world.func_147449_b(x, y, z, Blocks.field_150350_a);
		if (!player.field_71071_by.func_70441_a(new ItemStack(AmnesiaLights.LanternOil, 1)))
			player.func_71019_a(new ItemStack(AmnesiaLights.LanternOil, 1), false);
	    world.func_72956_a(player, "amnesialights:GeneralPickup", 0.8F, 1.0F);
	    // Returns true for every click, whatever the player holds.
	    return true;
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
        return null;
    }
	
	public boolean func_149718_j(World world, int x, int y, int z)
    {
		return this.func_149742_c(world, x, y, z);
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {
        // Same rule for placing and for staying: only a solid top on the block below counts.
        return (World.func_147466_a(world, x, y - 1, z));
    }
    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor block
     */
    
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        super.func_149695_a(world, x, y, z, block);
        if (!this.func_149718_j(world, x, y, z))
        {
            // Spawns the LanternOil stack at this position before clearing the block.
            this.func_149642_a(world, x, y, z, new ItemStack(AmnesiaLights.LanternOil));
            world.func_147468_f(x, y, z);
        }
    }
    
    public int func_149645_b()
    {
        return -2;
    }
    
    public boolean func_149662_c()
    {
        return false;
    }
    
    public boolean func_149686_d()
    {
        return false;
    }
    
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
        return new ItemStack(AmnesiaLights.LanternOil);
    }
    
    /**
     * Returns no item, so the oil item comes only from a right-click or from losing support.
     */
    public Item func_149650_a (int meta, Random random, int fortune)
    {
    	return null;
    }
    
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityOil();
    }
}
