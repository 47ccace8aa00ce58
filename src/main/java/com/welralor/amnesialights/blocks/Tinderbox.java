/*
 * Placed tinderbox that stores a count of tinderboxes in its tile entity. A click while holding a
 * tinderbox tops the count up to 2. A click that is not a sneak, made with any other item or an
 * empty hand, gives the stored count back to the player and removes the block. Normal harvesting
 * drops nothing, so stored tinderboxes come back only through that pickup or through loss of
 * support.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityTinderbox;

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

public class Tinderbox extends BlockContainer {	
	
	public Tinderbox(Material material) {
		super(material);
		this.func_149711_c(0.1F);
		this.func_149672_a(Block.field_149777_j);
    	this.func_149647_a(AmnesiaLights.AmnesiaLightsTab);
    	this.func_149658_d("amnesialights:Tinderbox");
    	this.func_149676_a(0.3F, 0F, 0.3F, 0.7F, 0.3F, 0.7F);
    }
	
  //On block-click
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {    	
    	if(player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == Item.func_150898_a(AmnesiaLights.Tinderbox))) {
    		// For example, with count 1 the player loses one tinderbox and the count becomes 2. At
    		// count 2 or more the click changes nothing.
    		if(((TileEntityTinderbox) world.func_147438_o(x, y, z)).count < 2) {
    			if(!player.field_71075_bZ.field_75098_d)player.field_71071_by.func_146026_a(player.func_71045_bC().func_77973_b());
    			((TileEntityTinderbox) world.func_147438_o(x, y, z)).count = 2;
    			// Marking the block for update re-sends it to clients so they see the new count.
    			world.func_147471_g(x, y, z);
    			world.func_72908_a(x, y, z, "minecraft:dig.stone", 1.0F, 0.8F);
    		}
    	}else if(!player.func_70093_af()) {
    		ItemStack stored = new ItemStack(AmnesiaLights.Tinderbox, ((TileEntityTinderbox) world.func_147438_o(x, y, z)).count);
    		// When the inventory has no room, the stack is dropped at the player.
    		if(!player.field_71071_by.func_70441_a(stored)) player.func_71019_a(stored, false);
    		world.func_147449_b(x, y, z, Blocks.field_150350_a);
    		// The pickup sound is played at the player rather than at the block position.
    		world.func_72956_a(player, "amnesialights:GeneralPickup", 0.8F, 1F);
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
    	// The tinderbox needs a block below it with a solid top surface.
    	return World.func_147466_a(world, x, y - 1, z);
    }
    public void func_149695_a(World world, int x, int y, int z, Block block) {
    	super.func_149695_a(world, x, y, z, block);
    	if(!this.func_149718_j(world, x, y, z)) {
    		// Losing support drops the stored count of Tinderboxes.
    		this.func_149642_a(world, x, y, z, new ItemStack(AmnesiaLights.Tinderbox, ((TileEntityTinderbox) world.func_147438_o(x, y, z)).count));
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
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        // Pick-block gives a single tinderbox whatever count is stored.
        return new ItemStack(AmnesiaLights.Tinderbox);
    }
    public Item func_149650_a(int blockMeta, Random random, int fortune) {
        // Null means breaking the block drops nothing by the normal path.
        return null;
    }
    public TileEntity func_149915_a(World world, int metadata) {
    	return new TileEntityTinderbox();
    }
}
