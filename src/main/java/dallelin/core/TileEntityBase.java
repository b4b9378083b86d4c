package dallelin.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * A tile whose own values go through buildNBT and processNBT: on saving, on loading, and in the
 * description packet that tells the client about the tile.
 */
public abstract class TileEntityBase extends TileEntity
{
	public abstract NBTTagCompound buildNBT(NBTTagCompound nbtTag);

	public abstract void processNBT(NBTTagCompound nbtTag);

	@Override
	public void func_145839_a(NBTTagCompound nbtTag)
	{
		super.func_145839_a(nbtTag);
		this.processNBT(nbtTag);
	}

	@Override
	public Packet func_145844_m()
	{
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, this.buildNBT(new NBTTagCompound()));
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		this.processNBT(packet.func_148857_g());
	}
}
