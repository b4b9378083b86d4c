// Stand-in of the host: FML's RenderingRegistry. It hands out render ids past the game's own and
// keeps the block handlers registered under them.
package cpw.mods.fml.client.registry;

import java.util.Map;
import java.util.TreeMap;

public class RenderingRegistry
{
	public static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new TreeMap<Integer, ISimpleBlockRenderingHandler>();
	private static int nextRenderId = 42;

	public static int getNextAvailableRenderId()
	{
		return nextRenderId++;
	}

	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
	{
		blockRenderers.put(renderId, handler);
	}
}
