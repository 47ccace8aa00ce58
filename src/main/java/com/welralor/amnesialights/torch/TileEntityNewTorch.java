/*
 * Counts down a torch's burn time and clears the block when it reaches zero, or turns it back into
 * a plain torch when burning is disabled; the remaining time is saved to and read from NBT.
 */
package com.welralor.amnesialights.torch;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.handler.TickHandler;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityNewTorch extends TileEntity {
	
	int time = AmnesiaLights.TorchTime * 60;
	
	@Override
	public void func_145845_h() {
		if (!AmnesiaLights.CanTorchBurn) {
			// Reads metadata before the swap so the replacement torch keeps it.
			int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
			field_145850_b.func_147449_b(field_145851_c, field_145848_d, field_145849_e, Blocks.field_150478_aa);
			field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, meta, 2);
		}
		else if (!field_145850_b.field_72995_K && TickHandler.numTicks % 20 == 0) {
			--time;
			if (time <= 0) {
				field_145850_b.func_147449_b(field_145851_c, field_145848_d, field_145849_e, Blocks.field_150350_a);
			}
		}
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("AmnesiaLights.TorchBurnout", time);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// Uses the same key as the write.
		time = tag.func_74762_e("AmnesiaLights.TorchBurnout");
	}
}
