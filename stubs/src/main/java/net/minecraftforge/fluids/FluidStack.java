// Stand-in of the host: Forge's FluidStack, an amount in mB of one fluid with an optional tag.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack
{
	public int fluidID;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount)
	{
		this(FluidRegistry.getFluidID(fluid.getName()), amount, null);
	}

	public FluidStack(FluidStack stack, int amount)
	{
		this(stack.fluidID, amount, stack.tag);
	}

	public FluidStack(int fluidID, int amount, NBTTagCompound tag)
	{
		this.fluidID = fluidID;
		this.amount = amount;
		this.tag = tag;
	}

	public Fluid getFluid()
	{
		return FluidRegistry.getFluid(this.fluidID);
	}

	public boolean isFluidEqual(FluidStack other)
	{
		return other != null && this.fluidID == other.fluidID && (this.tag == null ? other.tag == null : this.tag.equals(other.tag));
	}
}
