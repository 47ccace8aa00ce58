/*
 * Lit roof lamp that gives off full light and is put out by a click that is not a sneak, which
 * swaps it back to the unlit lamp block. It uses the same hanging-support rules as the unlit lamp.
 * It drops and clears its space when the block above stops supporting it.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityRoofLamp;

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

public class RoofLampOn extends BlockContainer {
	
	public RoofLampOn(Material material) {
		super(material);
		this.func_149711_c(0.2F);
		this.func_149672_a(Block.field_149777_j);
    	// Level 1.0 is the brightest light a block can emit.
    	this.func_149715_a(1.0f);
    	this.func_149676_a(0.3F, 0F, 0.3F, 0.7F, 1F, 0.7F);
    	this.func_149658_d("amnesialights:RoofLampOn");
    }
	
  //On block-click
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    	// A sneaking click does nothing, but it still returns true, so it is consumed either way.
    	if(!player.func_70093_af()) {
    		world.func_147449_b(x, y, z, AmnesiaLights.RoofLampOff);
    		// The fizz plays at volume 0.4 and pitch 2.0, so it sounds quieter and higher than the
    		// lighting sound.
    		world.func_72908_a(x, y, z, "random.fizz", 0.4F, 2.0F);
    	}
    	return true;
    }
    
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
    	return null;
    }
	
    //Removal of block
    public boolean func_149718_j(World world, int x, int y, int z) {
    	return this.func_149742_c(world, x, y, z);
    }
    public boolean func_149742_c(World world, int x, int y, int z) {
    	// It is supported by a solid bottom face above or a lower-half slab (bit 8 clear).
    	// Right-side-up stairs (bit 4 clear), a fence or the AmnesiaDecorations chain also hold
    	// it. Anything else fails.
    	if(world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))return true;
    	Block block = world.func_147439_a(x, y + 1, z);
    	if(block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))return ((world.func_72805_g(x, y + 1, z) & 8) == 0);
    	else if(block instanceof BlockStairs)return ((world.func_72805_g(x, y + 1, z) & 4) == 0);
    	else if(block instanceof BlockFence)return true;
    	else if(block == GameRegistry.findBlock("AmnesiaDecorations", "Chain"))return true;
    	else if(block instanceof BlockStairs)return true;
    	else return false;
    }
    public void func_149695_a(World world, int x, int y, int z, Block block) {
    	super.func_149695_a(world, x, y, z, block);
    	// Without support it drops with metadata 0 and no fortune, then the block becomes air.
    	if(!this.func_149718_j(world, x, y, z)) {
    		this.func_149697_b(world, x, y, z, 0, 0);
            world.func_147468_f(x, y, z);
    	}
    }
    
    public int func_149645_b() {
        return -2; //Unique rendererID
    }
    public boolean func_149662_c() {
        return false;
    }
    public boolean func_149686_d() {
        return false;
    }
    public Item func_149650_a(int blockMeta, Random random, int fortune) {
        // A lit lamp drops as the lit lamp item rather than the unlit one.
        return Item.func_150898_a(AmnesiaLights.RoofLampOn);
    }
    public TileEntity func_149915_a(World world, int metadata) {
    	return new TileEntityRoofLamp();
    }
}
