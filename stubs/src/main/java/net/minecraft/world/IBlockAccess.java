// Stand-in of the host: Minecraft 1.7.10's IBlockAccess, reduced to what the mod calls.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess
{
	Block func_147439_a(int x, int y, int z);

	TileEntity func_147438_o(int x, int y, int z);

	int func_72805_g(int x, int y, int z);

	/** The light at a position, packed as sky light << 20 | block light << 4. */
	int func_72802_i(int x, int y, int z, int minBlockLight);
}
