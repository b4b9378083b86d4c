// Stand-in of the host: FML's FMLPostInitializationEvent; the stand-in passes no data with it.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
