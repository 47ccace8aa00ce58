/*
 * Burns a bullseye lantern's oil over time on the server and puts it out when empty. Once every 20
 * ticks of TickHandler.numTicks, a lit tile clamps its level to LanternFuelCapacity * 60, takes
 * one off, and at zero or below swaps in BullseyeLanternOffBlock, keeping the block's metadata.
 * canUpdate stops all ticking when UnlimitedUsage is set, and the level is saved and loaded under
 * one NBT key.
 */
package com.welralor.amnesialights.tileentity;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.handler.TickHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBullseyeLantern extends TileEntity
{
	public int lanternOilLevel = 0;
	public boolean keepOff = false;

	public void func_145845_h()
	{
		// Only the server world burns oil, so clients never change the level.
		if (this.field_145850_b.field_72995_K)
		{
			return;
		}

		// Runs one pass per 20 ticks of the shared counter, so with a capacity of 5 a full lantern
		// lasts 300 passes.
		if((TickHandler.numTicks % 20) != 0)
		{
			return;
		}

		if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) == AmnesiaLights.BullseyeLanternOnBlock)
		{
			// Caps oversupply: with a capacity of 5, a level of 400 drops to 300 before the
			// decrement.
			if (this.lanternOilLevel > (AmnesiaLights.LanternFuelCapacity * 60))
			{
				this.lanternOilLevel = AmnesiaLights.LanternFuelCapacity * 60;
			}

			this.lanternOilLevel--;
			if (this.lanternOilLevel <= 0)
			{
				// The metadata is read before the swap and written back after it so the off block
				// keeps the same value, which its renderer uses for rotation.
				int meta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
				this.keepOff = true;
				this.field_145850_b.func_147449_b(this.field_145851_c, this.field_145848_d, this.field_145849_e, AmnesiaLights.BullseyeLanternOffBlock);
				this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, meta, 2);
			}
			else if ((this.lanternOilLevel > 0) && (this.keepOff))
			{
				this.keepOff = false;
			}
		}
	}

	public boolean canUpdate()
	{
		if(AmnesiaLights.UnlimitedUsage)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
    	super.func_145841_b(nbt);
    	nbt.func_74768_a("AmnesiaLights.Oil", this.lanternOilLevel);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
    	super.func_145839_a(nbt);
    	this.lanternOilLevel = nbt.func_74762_e("AmnesiaLights.Oil");
    }
}
