/*
 * Unlit hanging chandelier that a player lights with a tinderbox, which swaps it for the lit
 * chandelier block. It can only exist under a suitable block above it. The same support test runs
 * at placement and on every neighbour update, and when the test fails the block drops as an item
 * and the space is cleared.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityChandelier;

import cpw.mods.fml.common.registry.GameRegistry;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ChandelierUnlit extends BlockContainer {
	
	public ChandelierUnlit(Material material) {
		super(material);
		this.func_149711_c(0.2F);
		this.func_149647_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_149676_a(0F, 0.1F, 0F, 1F, 1F, 1F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("amnesialights:ChandelierUnlit");
    }
	
	//On block-click
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    	// Creative players and the UnlimitedUsage setting light it for free. Otherwise the player
    	// needs at least one tinderbox in the inventory, and the next line removes one.
    	if(player.field_71075_bZ.field_75098_d || AmnesiaLights.UnlimitedUsage || player.field_71071_by.func_146028_b(Item.func_150898_a(AmnesiaLights.Tinderbox))) {
    		if(!player.field_71075_bZ.field_75098_d && !AmnesiaLights.UnlimitedUsage)player.field_71071_by.func_146026_a(Item.func_150898_a(AmnesiaLights.Tinderbox));
    		world.func_147449_b(x, y, z, AmnesiaLights.ChandelierLit);
    		world.func_72908_a(x, y, z, "amnesialights:LitUp", 1.0F, 1.0F);
    	}else if(world.field_72995_K)player.func_145747_a(new ChatComponentText("You don't have any tinderbox!"));
    	return true;
    }
    
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
    	// A null box means no collision, so entities pass through the chandelier.
    	return null;
    }
	
    //Removal of block
    public boolean func_149718_j(World world, int x, int y, int z) {
    	// Reusing the placement test keeps a placed chandelier alive only while the conditions
    	// that allowed placing it still hold.
    	return this.func_149742_c(world, x, y, z);
    }
    public boolean func_149742_c(World world, int x, int y, int z) {
    	// Any block with a solid bottom face holds it. Otherwise slabs count only with metadata
    	// bit 8 clear (lower half) and stairs only with bit 4 clear (right side up). Fences and
    	// the AmnesiaDecorations chain always count, and anything else fails.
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
    	// On lost support it drops as an item with metadata 0 and no fortune, then becomes air.
    	if(!this.func_149718_j(world, x, y, z)) {
    		this.func_149697_b(world, x, y, z, 0, 0);
            world.func_147468_f(x, y, z);
    	}
    }
    
    public int func_149645_b() {
        return -2; //Unique rendering
    }
    public boolean func_149662_c() {
        return false;
    }
    public boolean func_149686_d() {
        return false;
    }
    public TileEntity func_149915_a(World world, int metadata) {
    	return new TileEntityChandelier();
    }
}
