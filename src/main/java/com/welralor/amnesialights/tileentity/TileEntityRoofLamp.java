/*
 * A roof lamp tile that holds no data and never ticks.
 */
package com.welralor.amnesialights.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRoofLamp extends TileEntity
{
	public boolean canUpdate()
	{
		return false;
	}
}
