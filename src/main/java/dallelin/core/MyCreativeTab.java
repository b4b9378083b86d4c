package dallelin.core;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import dallelin.endertank.Values;

public class MyCreativeTab extends CreativeTabs
{
	public MyCreativeTab(String label)
	{
		super(label);
	}

	/**
	 * The tank is the tab's icon. It is read when the tab is drawn, after the block exists.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public Item func_78016_d()
	{
		return Item.func_150898_a(Values.blockEnderTank);
	}
}
