/*
 * A lit chandelier that gives off full light and can only hang from the block above. A plain
 * right-click swaps it for AmnesiaLights.ChandelierUnlit with a fizz sound. Metadata and tile
 * state are not copied across. Each display tick draws four flames near the candle positions. When
 * a neighbour change leaves it unsupported, it drops its own item and is removed.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityChandelier;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ChandelierLit extends BlockContainer
{
	public ChandelierLit(Material material)
	{
		super(material);
		this.func_149711_c(0.2F);
		this.func_149715_a(1.0F);
		// The box spans the full width and runs from 0.1 up to the top.
		this.func_149676_a(0.0F, 0.1F, 0.0F, 1.0F, 1.0F, 1.0F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("amnesialights:ChandelierLit");
	}
	

	/**
	 * Called upon block activation (right click on the block.)
	 */
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if(!player.func_70093_af())
		{
			// Unlike the lanterns, no metadata or tile data is carried over to the unlit block.
			world.func_147449_b(x, y, z, AmnesiaLights.ChandelierUnlit);
			world.func_72908_a(x, y, z, "random.fizz", 0.8F, 2.0F);
			
		}
		return true;
	}
	
	public void func_149734_b(World world, int x, int y, int z, Random random)
    {
		double baseX = x+0.0F;
		double baseY = y+0.0F;
		double baseZ = z+0.0F;

		// Each flame sits 0.75 up, 0.4 from the centre toward one of the four sides.
		world.func_72869_a("flame", baseX+0.5, baseY+0.75, baseZ+0.9, 0.0D, 0.0D, 0.0D);
		world.func_72869_a("flame", baseX+0.5, baseY+0.75, baseZ+0.1, 0.0D, 0.0D, 0.0D);
		world.func_72869_a("flame", baseX+0.9, baseY+0.75, baseZ+0.5, 0.0D, 0.0D, 0.0D);
		world.func_72869_a("flame", baseX+0.1, baseY+0.75, baseZ+0.5, 0.0D, 0.0D, 0.0D);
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
        // Only a downward-solid face above, or one of the blocks listed below, holds the
        // chandelier. Nothing beneath it counts.
        if(world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))
        {
        	return true;
        }
        else
        {
        Block block = world.func_147439_a(x, y + 1, z);
			if(block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))
			{
				// A slab above supports it only when bit 8 is clear. Example: metadata 8 gives 8,
				// so the answer is false.
				return (world.func_72805_g(x, y + 1, z) & 8) == 0;
			}
			else if(block instanceof BlockStairs)
			{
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
        	// The drop goes through func_149650_a, so it yields the lit chandelier item.
        	func_149697_b(world, x, y, z, 0, 0);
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
    
    public Item func_149650_a (int meta, Random random, int fortune)
    {
    	// Breaking it normally drops the lit chandelier item, unlike the lantern blocks, which
    	// drop nothing this way.
    	return Item.func_150898_a(AmnesiaLights.ChandelierLit);
    }
    
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityChandelier();
    }
}
