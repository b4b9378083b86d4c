// Stand-in of the host: Minecraft 1.7.10's StatCollector. It translates keys from the en_US.lang
// files that are loaded (Forge's, then each mod's as the loader loads it); an unknown key stays as it is.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StatCollector
{
	private static final Properties table = new Properties();

	static
	{
		load("forge");
	}

	/** Loads assets/<domain>/lang/en_US.lang from the class path, where there is one. */
	public static void load(String domain)
	{
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
		if (in == null) return;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
		{
			table.load(reader);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static String func_74838_a(String key)
	{
		return table.getProperty(key, key);
	}
}
