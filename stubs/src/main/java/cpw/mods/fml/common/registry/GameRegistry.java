// Stand-in of the host: FML's GameRegistry. It keeps the blocks, items, tile entity ids and recipes
// it is given, in order, so that they can be read back.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.OreDictionary;

public class GameRegistry
{
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	/** A crafting recipe: its output and its inputs, for a shaped one row by row with null for a blank. */
	public static class Recipe
	{
		public final ItemStack output;
		public final boolean shaped;
		public final List<ItemStack> inputs;

		Recipe(ItemStack output, boolean shaped, List<ItemStack> inputs)
		{
			this.output = output;
			this.shaped = shaped;
			this.inputs = inputs;
		}

		/** Whether a shapeless recipe takes these stacks, as the crafting grid asks: an input of damage WILDCARD_VALUE takes any damage. */
		public boolean matches(ItemStack... grid)
		{
			List<ItemStack> left = new ArrayList<ItemStack>(this.inputs);
			for (ItemStack stack : grid)
			{
				ItemStack found = null;
				for (ItemStack input : left)
				{
					if (input.func_77973_b() == stack.func_77973_b() && (input.func_77960_j() == OreDictionary.WILDCARD_VALUE || input.func_77960_j() == stack.func_77960_j())) found = input;
				}
				if (!left.remove(found)) return false;
			}
			return left.isEmpty();
		}
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		try
		{
			items.put(name, itemClass.getConstructor(Block.class).newInstance(block));
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		blocks.put(name, block);
		return block;
	}

	public static void registerItem(Item item, String name)
	{
		items.put(name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id)
	{
		tileEntities.put(id, tileClass);
		TileEntity.func_145826_a(tileClass, id);
	}

	/** A shaped recipe: its rows as strings, then pairs of a character and the stack it stands for. */
	public static void addRecipe(ItemStack output, Object... params)
	{
		int index = 0;
		StringBuilder rows = new StringBuilder();
		while (params[index] instanceof String) rows.append((String) params[index++]);
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; index < params.length; index += 2) keys.put((Character) params[index], (ItemStack) params[index + 1]);
		List<ItemStack> inputs = new ArrayList<ItemStack>();
		for (char key : rows.toString().toCharArray()) inputs.add(keys.get(key));
		recipes.add(new Recipe(output, true, inputs));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		List<ItemStack> inputs = new ArrayList<ItemStack>();
		for (Object param : params) inputs.add((ItemStack) param);
		recipes.add(new Recipe(output, false, inputs));
	}
}
