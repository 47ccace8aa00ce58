package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Lit torch with a torch's light; a click without sneaking puts it out to TorchUnlit, facing kept.
 */
public class TorchLit extends BlockTorch {
	
	public TorchLit(Material material) {
		super();
		// BlockTorch puts itself in the decorations tab; this one stays out of every tab.
		this.func_149647_a(null);
		this.func_149715_a(0.9375F);
		this.func_149658_d("amnesialights:TorchLit");
    }
	
  //On block-click
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    	// Putting out needs no tinderbox and gives none back. Sneaking leaves the torch lit.
    	if(!player.func_70093_af()) {
    		int meta = world.func_72805_g(x, y, z);
    		world.func_147449_b(x, y, z, AmnesiaLights.TorchUnlit);
    		world.func_72921_c(x, y, z, meta, 2);
    		world.func_72908_a(x, y, z, "random.fizz", 0.4F, 2.0F);
    	}
    	return true;
    }
}
