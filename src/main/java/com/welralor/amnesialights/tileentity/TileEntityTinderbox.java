/*
 * Keeps a tinderbox count that is saved to NBT and sent to clients. func_145844_m writes the count
 * into a fresh compound through the same save method and wraps it in an update packet.
 * onDataPacket loads that compound back through the load method, so both sides read the one key.
 */
package com.welralor.amnesialights.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityTinderbox extends TileEntity
{
	/**
	 * Starts at 1 for new tiles, but loading a compound without the key sets it to 0.
	 */
	public int count = 1;

	public boolean canUpdate()
	{
		return false;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("AmnesiaLights.TinderboxCount", count);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.count = nbt.func_74762_e("AmnesiaLights.TinderboxCount");
	}

	/**
	 * Reuses func_145841_b, so the packet carries every field the save writes, not only the count.
	 */
	public Packet func_145844_m() {
		NBTTagCompound syncData = new NBTTagCompound();
		func_145841_b(syncData);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, syncData);
	}

	public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
	}
}
