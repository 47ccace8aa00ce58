/*
 * Stores a barrel's oil level and saves and loads it under one NBT key; it never ticks.
 */
package com.welralor.amnesialights.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBarrel extends TileEntity
{
	public int barrelOilLevel = 0;

	public boolean canUpdate()
	{
		return false;
	}

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
    	super.func_145841_b(nbt);
    	nbt.func_74768_a("AmnesiaLights.Barrel", this.barrelOilLevel);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
    	super.func_145839_a(nbt);
    	// A compound without this key reads as 0, the same as the field's default.
    	this.barrelOilLevel = nbt.func_74762_e("AmnesiaLights.Barrel");
    }
}
