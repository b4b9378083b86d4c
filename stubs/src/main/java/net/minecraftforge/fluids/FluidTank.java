// Stand-in of the host: Forge's FluidTank with Forge's rules: a fill of another fluid moves nothing,
// fills and drains stop at the capacity or at empty, and a simulated fill or drain changes nothing.
package net.minecraftforge.fluids;

public class FluidTank
{
	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity)
	{
		this.capacity = capacity;
	}

	public FluidStack getFluid()
	{
		return this.fluid;
	}

	public void setFluid(FluidStack fluid)
	{
		this.fluid = fluid;
	}

	public int getFluidAmount()
	{
		return this.fluid == null ? 0 : this.fluid.amount;
	}

	public int getCapacity()
	{
		return this.capacity;
	}

	public FluidTankInfo getInfo()
	{
		return new FluidTankInfo(this);
	}

	public int fill(FluidStack resource, boolean doFill)
	{
		if (resource == null || (this.fluid != null && !this.fluid.isFluidEqual(resource))) return 0;
		int filled = Math.min(this.capacity - this.getFluidAmount(), resource.amount);
		if (!doFill || filled <= 0) return Math.max(filled, 0);
		if (this.fluid == null) this.fluid = new FluidStack(resource, filled);
		else this.fluid.amount += filled;
		return filled;
	}

	public FluidStack drain(int maxDrain, boolean doDrain)
	{
		if (this.fluid == null) return null;
		int drained = Math.min(maxDrain, this.fluid.amount);
		FluidStack stack = new FluidStack(this.fluid, drained);
		if (doDrain)
		{
			this.fluid.amount -= drained;
			if (this.fluid.amount <= 0) this.fluid = null;
		}
		return stack;
	}
}
