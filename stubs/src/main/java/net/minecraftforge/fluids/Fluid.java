// Stand-in of the host: Forge's Fluid: a name, its block, and its translated name.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.StatCollector;

public class Fluid
{
	protected final String fluidName;
	protected Block block;

	public Fluid(String fluidName)
	{
		this.fluidName = fluidName;
	}

	public String getName()
	{
		return this.fluidName;
	}

	public Fluid setBlock(Block block)
	{
		this.block = block;
		return this;
	}

	public Block getBlock()
	{
		return this.block;
	}

	public String getLocalizedName()
	{
		return StatCollector.func_74838_a("fluid." + this.fluidName);
	}
}
