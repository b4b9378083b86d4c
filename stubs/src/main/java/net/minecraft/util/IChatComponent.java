// Stand-in of the host: Minecraft 1.7.10's IChatComponent; only its plain text.
package net.minecraft.util;

public interface IChatComponent
{
	String func_150260_c();
}
