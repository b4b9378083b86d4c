// Stand-in of the host: Minecraft 1.7.10's CreativeTabs, reduced to what the mod calls.
package net.minecraft.creativetab;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	private final String tabLabel;

	public CreativeTabs(String label)
	{
		this.tabLabel = label;
	}

	@SideOnly(Side.CLIENT)
	public abstract Item func_78016_d();
}
