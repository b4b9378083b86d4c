package dallelin.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public class Localization
{
	/**
	 * The text of a key from the loaded lang files, or the key itself where none has it.
	 */
	public static String get(String key)
	{
		return StatCollector.func_74838_a(key);
	}

	public static void addChat(EntityPlayer entityPlayer, String text)
	{
		entityPlayer.func_145747_a(new ChatComponentText(text));
	}
}
