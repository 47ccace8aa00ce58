/*
 * A chandelier tile that holds no data and never ticks.
 */
package com.welralor.amnesialights.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityChandelier extends TileEntity
{
	public boolean canUpdate()
	{
		return false;
	}
}
