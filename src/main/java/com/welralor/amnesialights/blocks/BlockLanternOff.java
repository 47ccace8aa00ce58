/*
 * An unlit lantern block that keeps its oil level in a TileEntityLantern. Right-clicking with a
 * LanternOil item refuels it. Right-clicking without sneaking lights it by replacing it with
 * AmnesiaLights.LanternOnBlock, carrying over the metadata and oil level. Sneaking with an empty
 * hand picks it up as an item that records the oil. Placement and staying both go through
 * func_149742_c, which needs support below or a suitable block above. When a neighbour change
 * removes that support, func_149695_a drops an item carrying the oil and removes the block.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.ItemLanternOff;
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

public class BlockLanternOff extends BlockContainer
{
	public BlockLanternOff(Material material)
	{
		super(material);
		this.func_149711_c(0.5F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("amnesialights:LanternOff");
	}

	/**
	 * Fits the bounds to a standing or hanging lantern before ray tracing
	 */
	
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end)
	{
		// These defaults are the hanging shape, covering the upper part of the block from 0.42 to
		// 1.0.
		float minY = 0.42F;
		float maxY = 1.0F;
		// A solid block below means the lantern is standing, so the box moves down to 0.0–0.6. The
		// bounds are set on the one shared block object, so they must be refitted right before
		// each trace.
		if(World.func_147466_a(world, x, y-1, z))
		{
			minY = 0.0F;
			maxY = 0.6F;
		}
		this.func_149676_a(0.3F, minY, 0.3F, 0.7F, maxY, 0.7F);
		return super.func_149731_a(world, x, y, z, start, end);
	}


	/**
	 * Called upon block activation (right click on the block.)
	 */
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Read before any swap, so the facing can be written back onto the replacement block.
		int meta = world.func_72805_g(x, y, z);
    	// The cast relies on func_149915_a having created a TileEntityLantern for this position.
    	TileEntityLantern lantern = (TileEntityLantern)world.func_147438_o(x, y, z);
    	if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == AmnesiaLights.LanternOil)
    		{
    		// The oil level is kept at sixty units per configured minute. Example: with capacity
    		// 10 and 3 minutes per bottle, a level of 550 is below 600, so it gains 180 to reach
    		// 730 and is clamped to 600.
    		if(lantern.lanternOilLevel < AmnesiaLights.LanternFuelCapacity*60)
    			{
    			lantern.lanternOilLevel += AmnesiaLights.MinutesPerBottle*60;
    			if(lantern.lanternOilLevel >= AmnesiaLights.LanternFuelCapacity*60)
    				{
    				lantern.lanternOilLevel = AmnesiaLights.LanternFuelCapacity*60;
    				}
    			world.func_72908_a(x, y, z, "amnesialights:Lanternfuel", 0.6F, 1.0F);
    			// The bottle is consumed and an empty glass bottle is handed back only outside
    			// creative mode.
    			if(!player.field_71075_bZ.field_75098_d)
    				{
    				ItemStack consumeoil = player.func_71045_bC();
    				consumeoil.field_77994_a--;
    				if(consumeoil.func_77973_b() == AmnesiaLights.LanternOil)
    					{
    					// If the inventory has no room for the empty bottle, it is dropped at the
    					// player instead.
    					if(!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo)))
    						player.func_71019_a(new ItemStack(Items.field_151069_bo), false);
    					}
    				}
    			}
    		else if(!world.field_72995_K)
    			{
    			player.func_145747_a(new ChatComponentText("Lantern is full!"));
    			}
    		}
    	else if(!player.func_70093_af())
    		{
            // Because && binds tighter than ||, this reads as (empty and limited) or keepOff.
            // Either case keeps the lantern unlit.
            if(lantern.lanternOilLevel <= 0 && !AmnesiaLights.UnlimitedUsage || lantern.keepOff )
                {
                    // When keepOff alone blocked the branch, the click does nothing and plays no
                    // sound.
                    if(lantern.lanternOilLevel <= 0 && !AmnesiaLights.UnlimitedUsage)
                        {
                            world.func_72908_a(x, y, z, "amnesialights:Lanternoff", 0.7F, 1.0F);
                            
                            if(!world.field_72995_K)
                                {
                                    player.func_145747_a(new ChatComponentText("Out of fuel!"));
                                }
                         }
                }
            else
            {
            // Replacing the block creates a fresh tile entity, so the oil is saved first and
            // copied onto the new one.
            int oillevel = lantern.lanternOilLevel;
                world.func_147449_b(x, y, z, AmnesiaLights.LanternOnBlock);
                world.func_72921_c(x, y, z, meta, 2);
                ((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
                world.func_72908_a(x, y, z, "amnesialights:Lanternon", 0.6F, 1.0F);
            }
            }
    	else if(player.func_71045_bC() == null && player.func_70093_af())
    	{
    		world.func_72956_a(player, "amnesialights:GeneralPickup", 0.6F, 1.0F);
    		// The empty held slot is filled first, so that func_71045_bC returns this new stack
    		// and the oil level is written onto it.
    		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(AmnesiaLights.LanternOff, 1));
    		ItemLanternOff.setOilLevel(player.func_71045_bC(), lantern.lanternOilLevel);
    		// The block is removed only after the oil level has been copied from its tile entity.
    		world.func_147449_b(x, y, z, Blocks.field_150350_a);
    	}

		// Returns true on every path, including the do-nothing ones.
		return true;
	}

	/**
	 * Called when the block is placed in the world.
	 */
	
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Turns the placer's yaw into a quadrant 0–3. Example: yaw 180 gives 2.0 + 0.5, which
		// floors to 2, so metadata 4 is stored; yaw 270 gives quadrant 3 and metadata 5.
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
	
	/**
	 * With no collision box, entities pass through the lantern.
	 */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
        return null;
    }
	
	/**
	 * Staying uses the same support rule as placing.
	 */
	public boolean func_149718_j(World world, int x, int y, int z)
    {
		return this.func_149742_c(world, x, y, z);
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {
            // A solid top below (standing) or a downward-solid face above (hanging) is enough on
            // its own. Otherwise the block above is tested.
            if (!World.func_147466_a(world, x, y - 1, z) && !world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))
            	{
	            Block block = world.func_147439_a(x, y + 1, z);
	            if(block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))
	                {
		            // For the two slab blocks, support exists only when bit 8 is clear. Example:
		            // metadata 9 gives 9 & 8 = 8, so the answer is false.
		            return (world.func_72805_g(x, y + 1, z) & 8) == 0;
		            }
	            else if(block instanceof BlockStairs)
	            	{
		            // Stairs support the lantern only when bit 4 of their metadata is clear.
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
        	ItemStack is = new ItemStack(AmnesiaLights.LanternOff);
        	// The oil level is read before the block is removed, since the tile entity goes with
        	// the block.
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
        // The picked stack carries no oil level.
        return new ItemStack(AmnesiaLights.LanternOff);
    }
    
    /**
     * Returns no item, so the lantern item comes only from the pickup and support-loss paths,
     * which both record the oil.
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
