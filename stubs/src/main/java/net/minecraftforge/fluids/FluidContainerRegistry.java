// Stand-in of the host: Forge's FluidContainerRegistry with the game's buckets of water and lava.
package net.minecraftforge.fluids;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry
{
	public static final int BUCKET_VOLUME = 1000;

	/** The filled container for an empty bucket and at least a bucket of water or lava, else null. */
	public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack container)
	{
		if (fluid == null || container == null || container.func_77973_b() != Items.field_151133_ar || fluid.amount < BUCKET_VOLUME) return null;
		if (fluid.getFluid() == FluidRegistry.WATER) return new ItemStack(Items.field_151131_as);
		if (fluid.getFluid() == FluidRegistry.LAVA) return new ItemStack(Items.field_151129_at);
		return null;
	}
}
