// Stand-in of the host: Forge's IFluidBlock; only its drain.
package net.minecraftforge.fluids;

import net.minecraft.world.World;

public interface IFluidBlock
{
	FluidStack drain(World world, int x, int y, int z, boolean doDrain);
}
