// Stand-in of the host: FML's FMLServerStoppingEvent; the stand-in passes no data with it.
package cpw.mods.fml.common.event;

public class FMLServerStoppingEvent
{
}
