/*
 * Registers no renderers, so a dedicated server draws nothing.
 */
package dallelin.endertank;

public class CommonProxy
{
	public void registerRenderers()
	{
	}
}
