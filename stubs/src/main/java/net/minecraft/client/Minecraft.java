// Stand-in of the host: Minecraft 1.7.10's client; only the ambient occlusion video setting.
package net.minecraft.client;

public class Minecraft
{
	/** The video setting, on as the game's default; tests switch it. */
	public static boolean ambientOcclusion = true;

	public static boolean func_71379_u()
	{
		return ambientOcclusion;
	}
}
