/*
 * The lit lantern, sharing its shape, placement, facing and support rules with BlockLanternOff. A
 * plain right-click turns it off by replacing it with AmnesiaLights.LanternOffBlock, keeping the
 * metadata and the TileEntityLantern oil level. Sneaking with an empty hand picks it up as a
 * LanternOn item that records the oil. The two lantern blocks hand the same oil value back and
 * forth through these swaps, so the order is: read the value, replace the block, then write the
 * value onto the new tile entity.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.ItemLanternOff;
import com.welralor.amnesialights.items.ItemLanternOn;
import com.welralor.amnesialights.tileentity.TileEntityLantern;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockLanternOn extends BlockContainer
{
	public BlockLanternOn(Material material)
	{
		super(material);
		this.func_149711_c(0.5F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("amnesialights:LanternOn");
	}

	/**
	 * Fits the bounds to a standing or hanging lantern before ray tracing
	 */
	
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end)
	{
		// These defaults are the hanging shape. A solid block below switches to the standing
		// shape, 0.0–0.6.
		float minY = 0.42F;
		float maxY = 1.0F;
		if(World.func_147466_a(world, x, y-1, z))
		{
			minY = 0.0F;
			maxY = 0.6F;
		}
		// The shared block bounds are refitted for this position before the inherited trace uses
		// them.
		this.func_149676_a(0.3F, minY, 0.3F, 0.7F, maxY, 0.7F);
		return super.func_149731_a(world, x, y, z, start, end);
	}


	/**
	 * Called upon block activation (right click on the block.)
	 */
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		int meta = world.func_72805_g(x, y, z);
    	TileEntityLantern lantern = (TileEntityLantern)world.func_147438_o(x, y, z);
    	// Any click without sneaking turns the lantern off, whatever is held. This includes an oil
    	// bottle, which cannot refuel a lit lantern.
    	if(!player.func_70093_af())
    		{
				// The oil level is saved before the swap, because the off block gets a new tile
				// entity. It is copied over right after the metadata is restored.
				int oillevel = lantern.lanternOilLevel;
				world.func_147449_b(x, y, z, AmnesiaLights.LanternOffBlock);
				world.func_72921_c(x, y, z, meta, 2);
				((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
				world.func_72908_a(x, y, z, "amnesialights:Lanternoff", 0.6F, 1.0F);
    		}
    	else if(player.func_71045_bC() == null && player.func_70093_af())
    		{
    		world.func_72956_a(player, "amnesialights:GeneralPickup", 0.6F, 1.0F);
    		// The empty held slot is filled first, so that the next line writes the oil level onto
    		// this stack.
    		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(AmnesiaLights.LanternOn, 1));
    		ItemLanternOn.setOilLevel(player.func_71045_bC(), lantern.lanternOilLevel);
    		world.func_147449_b(x, y, z, Blocks.field_150350_a);
    		}
		// Every click counts as handled.
		return true;
	}

	/**
	 * Called when the block is placed in the world.
	 */
	
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Maps the placer's yaw to a quadrant 0–3 and stores it as metadata. Example: yaw 270
		// gives 3.0 + 0.5, which floors to 3, so metadata 5 is stored.
		int rotation = MathHelper.func_76128_c((placer.field_70177_z * 4.0F/360.0F) + 0.5D) & 3;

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
            // Either support is sufficient: a solid top below, or a face above that is solid
            // downward. Otherwise the block above decides.
            if (!World.func_147466_a(world, x, y - 1, z) && !world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))
            	{
	            Block block = world.func_147439_a(x, y + 1, z);
	            if(block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))
	                {
		            // For the two slab blocks, support needs bit 8 of the metadata to be clear.
		            return (world.func_72805_g(x, y + 1, z) & 8) == 0;
		            }
	            else if(block instanceof BlockStairs)
	            	{
		            // For stairs, support needs bit 4 of the metadata to be clear.
		            return (world.func_72805_g(x, y + 1, z) & 4) == 0;
	            	}
	            else if(block instanceof BlockFence)
	            	{
	            	return true;
	            	}
	            else if(block == GameRegistry.findBlock("AmnesiaDecorations", "Chain"))
            		{
	            	return true;
            		}
	            else
	            	return block instanceof BlockStairs;
            	}
    	    else
    	    	{
    	    	return true;
    	    	}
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
        	// Losing support drops an unlit lantern item, not a lit one, and it keeps the oil
        	// level read from the tile entity before removal.
        	ItemStack is = new ItemStack(AmnesiaLights.LanternOff);
        	ItemLanternOff.setOilLevel(is, ((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel);
        	world.func_72838_d(new EntityItem(world, x+0.5, y+0.5, z+0.5, is));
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
        // Gives the lit item with no oil level attached.
        return new ItemStack(AmnesiaLights.LanternOn);
    }
    
    /**
     * Returns no item, so the lantern item comes only from the pickup and support-loss paths.
     */
    public Item func_149650_a (int meta, Random random, int fortune)
    {
    	return null;
    }
    
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityLantern();
    }
}
