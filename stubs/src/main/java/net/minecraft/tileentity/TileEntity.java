// Stand-in of the host: Minecraft 1.7.10's TileEntity (with Forge's onDataPacket): its place, its
// NBT form under its registered id, and the description packet hooks.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> idToClass = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToId = new HashMap<Class<? extends TileEntity>, String>();

	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	public static void func_145826_a(Class<? extends TileEntity> tileClass, String id)
	{
		idToClass.put(id, tileClass);
		classToId.put(tileClass, id);
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		String id = classToId.get(this.getClass());
		if (id == null) throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", this.field_145851_c);
		tag.func_74768_a("y", this.field_145848_d);
		tag.func_74768_a("z", this.field_145849_e);
	}

	/** Creates the tile entity registered under the tag's id and loads it from the tag; null for an unknown id. */
	public static TileEntity func_145827_c(NBTTagCompound tag)
	{
		Class<? extends TileEntity> tileClass = idToClass.get(tag.func_74779_i("id"));
		if (tileClass == null) return null;
		try
		{
			TileEntity tileEntity = tileClass.newInstance();
			tileEntity.func_145839_a(tag);
			return tileEntity;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	public Packet func_145844_m()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
	}
}
