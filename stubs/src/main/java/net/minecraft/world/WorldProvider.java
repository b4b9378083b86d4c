// Stand-in of the host: Minecraft 1.7.10's WorldProvider; only the Nether flag.
package net.minecraft.world;

public class WorldProvider
{
	public boolean field_76575_d;
}
