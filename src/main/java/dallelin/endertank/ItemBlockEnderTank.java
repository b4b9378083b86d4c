package dallelin.endertank;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The tank's item. It has subtypes, so each code keeps its damage.
 */
public class ItemBlockEnderTank extends ItemBlock
{
	public ItemBlockEnderTank(Block block)
	{
		super(block);
		field_77787_bX = true;
	}
}
