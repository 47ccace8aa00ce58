/*
 * An oil bottle tile with no data that never ticks.
 */
package com.welralor.amnesialights.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityOil extends TileEntity
{
	public boolean canUpdate()
	{
		return false;
	}
}
