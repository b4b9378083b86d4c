package dallelin.core;

import net.minecraft.world.World;

public class Function
{
	/**
	 * Turns the block at x, y, z into air.
	 */
	public static void removeBlock(World world, int x, int y, int z)
	{
		world.func_147468_f(x, y, z);
	}
}
