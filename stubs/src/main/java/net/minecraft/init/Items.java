// Stand-in of the host: Minecraft 1.7.10's Items, only the items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;

public class Items
{
	/**
	 * The empty bucket stacks to 1 here; Minecraft's stacks to 16.
	 */
	public static final Item field_151133_ar = new ItemBucket(Blocks.field_150350_a).func_77655_b("bucket");
	public static final Item field_151131_as = new ItemBucket(Blocks.field_150355_j).func_77655_b("bucketWater");
	public static final Item field_151129_at = new ItemBucket(Blocks.field_150353_l).func_77655_b("bucketLava");
	public static final Item field_151072_bj = new Item().func_77655_b("blazeRod");
	public static final Item field_151079_bi = new Item().func_77655_b("enderPearl");
	public static final Item field_151065_br = new Item().func_77655_b("blazePowder");
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
}
