// Stand-in of the host: Forge's FluidRegistry with water and lava; ids count from 1.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * Holds only water (id 1) and lava (id 2) and cannot register more, unlike Forge, where mods add
 * their own fluids.
 */
public abstract class FluidRegistry
{
	private static final List<Fluid> fluids = new ArrayList<Fluid>();

	public static final Fluid WATER = register(new Fluid("water").setBlock(Blocks.field_150355_j));
	public static final Fluid LAVA = register(new Fluid("lava").setBlock(Blocks.field_150353_l));

	private static Fluid register(Fluid fluid)
	{
		fluids.add(fluid);
		return fluid;
	}

	public static int getFluidID(String name)
	{
		for (int id = 1; id <= fluids.size(); id++)
		{
			if (fluids.get(id - 1).getName().equals(name)) return id;
		}
		return -1;
	}

	public static Fluid getFluid(int id)
	{
		return id >= 1 && id <= fluids.size() ? fluids.get(id - 1) : null;
	}

	public static Fluid getFluid(String name)
	{
		return getFluid(getFluidID(name));
	}

	public static Fluid lookupFluidForBlock(Block block)
	{
		for (Fluid fluid : fluids)
		{
			if (fluid.getBlock() == block) return fluid;
		}
		return null;
	}
}
