/*
 * On the client, takes a free render id, keeps it in Values.renderID and registers the tank's
 * renderer under it.
 */
package dallelin.endertank;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class ClientProxy extends CommonProxy
{
	@Override
	public void registerRenderers()
	{
		Values.renderID = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(Values.renderID, new RenderEnderTank());
	}
}
