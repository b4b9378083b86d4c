// Stand-in of the host: Forge's DimensionManager; only the save folder of the running world.
package net.minecraftforge.common;

import java.io.File;

public class DimensionManager
{
	/** Set by the loader stand-in when a server starts on a world folder. */
	public static File saveRoot;

	public static File getCurrentSaveRootDirectory()
	{
		return saveRoot;
	}
}
