// Stand-in of the host: Minecraft 1.7.10's TextureAtlasSprite, one cell of a 16 by 16 texture sheet.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon
{
	private final String name;
	private final double minU;
	private final double minV;

	public TextureAtlasSprite(String name, int cell)
	{
		this.name = name;
		this.minU = (cell % 16) / 16.0D;
		this.minV = (cell / 16) / 16.0D;
	}

	@Override
	public double func_94214_a(double u)
	{
		return this.minU + u / 256.0D;
	}

	@Override
	public double func_94207_b(double v)
	{
		return this.minV + v / 256.0D;
	}

	@Override
	public String func_94215_i()
	{
		return this.name;
	}
}
