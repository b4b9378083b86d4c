// Stand-in of the host: Minecraft 1.7.10's Blocks, only the blocks the mod and its tests use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks
{
	public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
	public static final Block field_150348_b = withItem(new Block(Material.field_151576_e).func_149663_c("stone"));
	public static final Block field_150355_j = new Block(Material.field_151586_h).func_149663_c("water");
	public static final Block field_150353_l = new Block(Material.field_151587_i).func_149663_c("lava");
	/**
	 * Wool gets a plain ItemBlock here; Minecraft gives it ItemCloth, with a name per colour.
	 */
	public static final Block field_150325_L = withItem(new Block(Material.field_151580_n).func_149663_c("cloth"));
	public static final Block field_150343_Z = withItem(new Block(Material.field_151576_e).func_149663_c("obsidian"));

	private static Block withItem(Block block)
	{
		new ItemBlock(block);
		return block;
	}
}
