// Stand-in of the host: Minecraft 1.7.10's Entity; its world, position, look and sneaking.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70129_M;
	private boolean sneaking;

	public Entity(World world)
	{
		this.field_70170_p = world;
	}

	/**
	 * Also sets the previous position; Minecraft's sets only the position and bounding box.
	 */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70169_q = this.field_70165_t = x;
		this.field_70167_r = this.field_70163_u = y;
		this.field_70166_s = this.field_70161_v = z;
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}
}
