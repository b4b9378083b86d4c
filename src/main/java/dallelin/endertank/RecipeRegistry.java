/*
 * Registers a shaped crafting recipe and a shapeless recoloring recipe for the ender tank block
 * and the ender bucket in each of 16 colors. Each pair is skipped when its Values field is still
 * null, so loadRecipies must run after both are assigned or those recipes are silently missing.
 */
package dallelin.endertank;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeRegistry
{
	/**
	 * Each entry is its index times 273 (0x111), so its hex code has three equal digits; index 2
	 * gives 546, code "222", and every band then uses colorValues[2].
	 */
	public static int[] damageValues = new int[] { 0, 273, 546, 819, 1092, 1365, 1638, 1911, 2184, 2457, 2730, 3003, 3276, 3549, 3822, 4095 };
	
	public static void loadRecipies()
	{
		// build is both the index into damageValues and the metadata of the Blocks.field_150325_L
		// ingredient, tying that ingredient to the resulting color.
		for (byte build = 0; build < 16; build++)
		{
			// The recoloring recipe accepts a tank of any damage through WILDCARD_VALUE and
			// outputs damageValues[build], so any custom three-digit code is replaced by three
			// equal digits.
			if (Values.blockEnderTank != null)
			{
				// Crafting
				GameRegistry.addRecipe(	new ItemStack(Values.blockEnderTank, 1, damageValues[build]),
									"#W#",
									"OBO",
									"#E#",
									'#', new ItemStack(Items.field_151072_bj),
									'W', new ItemStack(Blocks.field_150325_L, 1, build),
									'O', new ItemStack(Blocks.field_150343_Z),
									'B', new ItemStack(Items.field_151133_ar),
									'E', new ItemStack( Items.field_151079_bi));

				// Recoloring
				GameRegistry.addShapelessRecipe(new ItemStack(Values.blockEnderTank, 1, damageValues[build]),
										new ItemStack(Values.blockEnderTank, 1, OreDictionary.WILDCARD_VALUE),
										new ItemStack(Blocks.field_150325_L, 1, build));
			}
		
			if (Values.itemEnderBucket != null)
			{
				// Crafting
				GameRegistry.addRecipe(	new ItemStack(Values.itemEnderBucket, 1, damageValues[build]),
									"#I#",
									"IEI",
									"#W#",
									'#', new ItemStack(Items.field_151065_br),
									'W', new ItemStack(Blocks.field_150325_L, 1, build),
									'I', new ItemStack(Items.field_151042_j),
									'E', new ItemStack( Items.field_151079_bi));

				// Recoloring
				GameRegistry.addShapelessRecipe(new ItemStack(Values.itemEnderBucket, 1, damageValues[build]),
										new ItemStack(Values.itemEnderBucket, 1, OreDictionary.WILDCARD_VALUE),
										new ItemStack(Blocks.field_150325_L, 1, build));
			}
		}
	}
}
