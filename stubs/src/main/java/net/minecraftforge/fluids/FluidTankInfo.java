// Stand-in of the host: Forge's FluidTankInfo, what a tank holds and its capacity.
package net.minecraftforge.fluids;

public final class FluidTankInfo
{
	public final FluidStack fluid;
	public final int capacity;

	public FluidTankInfo(FluidTank tank)
	{
		this.fluid = tank.getFluid();
		this.capacity = tank.getCapacity();
	}
}
