/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final NBTTagCompound data;

    public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound data) {
        this.data = data;
    }

    public NBTTagCompound func_148857_g() {
        return data;
    }
}
