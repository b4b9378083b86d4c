// Stand-in of the host: Minecraft 1.7.10's IIcon, an area of a texture sheet.
package net.minecraft.util;

public interface IIcon
{
	/** The u at a point 0 to 16 across the icon. */
	double func_94214_a(double u);

	/** The v at a point 0 to 16 down the icon. */
	double func_94207_b(double v);

	String func_94215_i();
}
