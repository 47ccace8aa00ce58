package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;

import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * Unlit torch; a tinderbox turns it into TorchLit, facing kept.
 */
public class TorchUnlit extends BlockTorch {
	
	public TorchUnlit(Material material) {
		super();
		this.func_149647_a(AmnesiaLights.AmnesiaLightsTab);
		this.func_149658_d("amnesialights:TorchUnlit");
    }
	
  //On block-click
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    	// Lighting needs one of three things: field_75098_d on the player, the global
    	// UnlimitedUsage flag, or a Tinderbox item in the inventory.
    	if(player.field_71075_bZ.field_75098_d || AmnesiaLights.UnlimitedUsage || player.field_71071_by.func_146028_b(Item.func_150898_a(AmnesiaLights.Tinderbox))) {
    		// One Tinderbox is taken only when neither bypass applies.
    		if(!player.field_71075_bZ.field_75098_d && !AmnesiaLights.UnlimitedUsage)player.field_71071_by.func_146026_a(Item.func_150898_a(AmnesiaLights.Tinderbox));
    		// The meta holds the facing, so it is read before the swap and written back after.
    		int meta = world.func_72805_g(x, y, z);
    		world.func_147449_b(x, y, z, AmnesiaLights.TorchLit);
    		world.func_72921_c(x, y, z, meta, 2);
    		world.func_72908_a(x, y, z, "amnesialights:LitUp", 1.0F, 1.0F);
    	}else if(world.field_72995_K)player.func_145747_a(new ChatComponentText("You don't have any tinderbox!"));
    	return true;
    }
    
    /**
     * An unlit torch shows no flame or smoke.
     */
    public void func_149734_b(World world, int x, int y, int z, Random random) {
    }
}
