/*
 * Exposes a shared tank, looked up by owner and code through TankFunctions, to Forge fluid
 * handlers through the top and bottom faces only; the tile itself holds no fluid. Every call
 * fetches the tank afresh, so tiles and buckets with the same owner and code see the same
 * contents. NBT stores code and owner, and the save also writes a readable summary of the liquid.
 */
package dallelin.endertank;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import dallelin.core.TileEntityBase;

public class TileEntityEnderTank extends TileEntityBase implements IFluidHandler
{
	/**
	 * Three hex digits; ItemEnderBucket parses it with radix 16 after padding, so it must stay
	 * hexadecimal.
	 */
	public String code = "000";
	/**
	 * "all" marks a public tank that any player may link a bucket to.
	 */
	public String owner = "all";

	@Override
	public int fill(ForgeDirection side, FluidStack resource, boolean doFill)
	{
		if (resource!= null && canFill(side, resource.getFluid()))
		{
			FluidTank activeTank = TankFunctions.getTank(this.owner, this.code);
			int amountUsed = activeTank.fill(resource, doFill);
			// Writes back only on a real fill that moved fluid; simulated fills leave the store
			// untouched.
			if (doFill && amountUsed > 0) TankFunctions.updateTank(this.owner, this.code, activeTank.getFluid());
			return amountUsed;
		}
		return 0;
	}

	@Override
	public FluidStack drain(ForgeDirection side, FluidStack resource, boolean doDrain)
	{
		// The resource's fluid is checked by canDrain, but the drain itself goes by amount only.
		if (resource!= null && canDrain(side, resource.getFluid()))
		{
			FluidTank activeTank = TankFunctions.getTank(this.owner, this.code);
			return activeTank.drain(resource.amount, doDrain);
		}
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection side, int maxDrain, boolean doDrain)
	{
		if (!canDrain(side, null)) return null;
		FluidTank activeTank = TankFunctions.getTank(this.owner, this.code);
		return activeTank.drain(maxDrain, doDrain);
	}

	@Override
	public boolean canFill(ForgeDirection side, Fluid fluid)
	{
		// Every face other than DOWN and UP refuses.
		if (side != ForgeDirection.DOWN && side != ForgeDirection.UP) return false;
		FluidTank activeTank = TankFunctions.getTank(this.owner, this.code);
		if (activeTank.getFluidAmount() >= activeTank.getCapacity()) return false;
		if (fluid != null)
		{
			FluidStack currentLiquid = activeTank.getFluid();
			if (currentLiquid != null)
			{
				// An empty leftover stack is cleared here, even during a query, so any fluid may
				// then enter.
				if (currentLiquid.amount < 1) activeTank.setFluid(null);
				else if (currentLiquid.getFluid() != fluid) return false;
			}
		}
		return true;
	}

	@Override
	public boolean canDrain(ForgeDirection side, Fluid fluid)
	{
		if (side != ForgeDirection.DOWN && side != ForgeDirection.UP) return false;
		FluidTank activeTank = TankFunctions.getTank(this.owner, this.code);
		if (activeTank.getFluidAmount() < 1) return false;
		if (fluid != null)
		{
			if (activeTank.getFluid().getFluid() != fluid) return false;
		}
		return true;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection side)
	{
		if (side != ForgeDirection.DOWN && side != ForgeDirection.UP) return null;
		return new FluidTankInfo[] { this.getTankInfo() };
	}

	public FluidTankInfo getTankInfo()
	{
		return TankFunctions.getTank(this.owner, this.code).getInfo();
	}

	@Override
	public NBTTagCompound buildNBT(NBTTagCompound nbtTag)
	{
		nbtTag.func_74778_a("code", code);
		nbtTag.func_74778_a("owner", owner);
		return nbtTag;
	}

	@Override
	public void processNBT(NBTTagCompound nbtTag)
	{
		// Only code and owner are read back; the liquid keys written on save are not read here.
		this.code = nbtTag.func_74779_i("code");
		this.owner = nbtTag.func_74779_i("owner");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbtTag)
	{
		super.func_145841_b(nbtTag);
		buildNBT(nbtTag);

		FluidTankInfo tankinfo = getTankInfo();
		// Empty tanks get liquid "NONE" and no amount or capacity keys.
		if (tankinfo.fluid != null)
		{
			nbtTag.func_74778_a("liquid", tankinfo.fluid.getFluid().getLocalizedName());
			nbtTag.func_74768_a("amount", tankinfo.fluid.amount);
			nbtTag.func_74768_a("capacity", TankFunctions.getCapacity(this.owner, this.code));
		}
		else
		{
			nbtTag.func_74778_a("liquid", "NONE");
		}
	}
}
