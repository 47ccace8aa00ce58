package com.welralor.amnesialights.torch;

import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Burnable torch put in place of a placed vanilla torch; its TileEntityNewTorch burns it away.
 */
public class NewTorch extends BlockTorch implements ITileEntityProvider {
	
	public NewTorch(Material material) {
		super();
		// BlockTorch puts itself in the decorations tab; this one stays out of every tab.
		this.func_149647_a(null);
		this.func_149715_a(0.9375F);
		this.func_149658_d("torch_on");
	}
	
	/**
	 * Drops a vanilla torch.
	 */
	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(Blocks.field_150478_aa);
	}
	
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityNewTorch();
	}
}
