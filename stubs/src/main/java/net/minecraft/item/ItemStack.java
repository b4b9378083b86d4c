// Stand-in of the host: Minecraft 1.7.10's ItemStack, reduced to what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item field_151002_e;
	private final int field_77991_e;

	public ItemStack(Block block)
	{
		this(block, 1, 0);
	}

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Block block, int count, int damage)
	{
		this(Item.func_150898_a(block), count, damage);
	}

	public ItemStack(Item item, int count, int damage)
	{
		this.field_151002_e = item;
		this.field_77994_a = count;
		// Negative damage is kept here; Minecraft's constructor raises it to 0.
		this.field_77991_e = damage;
	}

	public Item func_77973_b()
	{
		return this.field_151002_e;
	}

	public int func_77960_j()
	{
		return this.field_77991_e;
	}

	public static boolean func_77989_b(ItemStack first, ItemStack second)
	{
		if (first == null || second == null) return first == second;
		return first.field_151002_e == second.field_151002_e && first.field_77994_a == second.field_77994_a && first.field_77991_e == second.field_77991_e
			&& (first.field_77990_d == null ? second.field_77990_d == null : first.field_77990_d.equals(second.field_77990_d));
	}
}
