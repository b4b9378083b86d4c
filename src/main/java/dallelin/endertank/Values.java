/*
 * Holds static state shared across the mod: the registered block, item and creative tab, the tank
 * maps, and the band color table.
 */
package dallelin.endertank;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fluids.FluidStack;

import dallelin.core.MyCreativeTab;

public class Values
{
	public final static String version = "rev14";
	
	public static int renderID = 0;
	public static Block blockEnderTank;
	public static Item itemEnderBucket;
	public static Item itemPersonal;
	public static String mincraftDir;
	public static MyCreativeTab tabEnderTanks;
	public final static byte tankSize = 32;

	public static Map<String, FluidStack> tankStorage = new HashMap<String, FluidStack>();
	public static Map<String, Short> tankCapacity = new HashMap<String, Short>();
	
	/**
	 * Indexed by one hex digit (0 to 15) of a bucket code in ItemEnderBucket.getColorForBand, so
	 * it needs exactly 16 entries.
	 */
	public static int[] colorValues = new int[]{	0xFFFFFF,
													0xDD854B,
													0xBD61C5,
													0x7E99D0,
													0xC4B82E,
													0x49BD3D,
													0xD89AAA,
													0x464646,
													0xA9AFAF,
													0x337895,
													0x8946C2,
													0x323E9A,
													0x563822,
													0x3A4E1E,
													0xA53A35,
													0x262626};
}
