// Stand-in of the host: Minecraft 1.7.10's EntityRenderer; only the 3D anaglyph setting.
package net.minecraft.client.renderer;

public class EntityRenderer
{
	public static boolean field_78517_a;
}
