/*
 * Runs the mod through the loader's main entry and through a started test game. It checks what the
 * mod registers, the wool recipes that set tank and bucket codes, and that per-owner tank data is
 * kept with one world folder only.
 */
package dallelin.endertank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;

public class StartTest
{
	@Test
	public void theStartLineLoadsTheMod() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The loader prints its summary to standard output, so it is captured here and restored in
		// finally even if loading fails.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			Loader.main(new String[] { EnderTanks.class.getName(), Files.createTempDirectory("world").toString() });
		}
		finally
		{
			System.setOut(console);
		}
		// Line separators are turned into \n so the summary compares the same on any platform.
		assertEquals("Blocks: [enderTank]\nItem: enderTank (Ender Tank)\nItem: enderBucket (Ender Bucket)\nTile entities: [endertanks.enderTank]\nRecipes: 64\nRender ids: [" + Values.renderID + "]\n",
			out.toString("UTF-8").replace(System.lineSeparator(), "\n"));

		Item tankItem = Item.func_150898_a(Values.blockEnderTank);
		List<ItemStack> tanks = new ArrayList<ItemStack>();
		List<ItemStack> buckets = new ArrayList<ItemStack>();
		tankItem.func_150895_a(tankItem, tankItem.func_77640_w(), tanks);
		Values.itemEnderBucket.func_150895_a(Values.itemEnderBucket, Values.tabEnderTanks, buckets);
		assertEquals(16, tanks.size());
		assertEquals(16, buckets.size());
		// The sixteenth entry has damage 0xfff, which is 0x111 times 15.
		assertEquals(0xfff, tanks.get(15).func_77960_j());
		assertSame(tankItem, Values.tabEnderTanks.func_78016_d());
	}

	@Test
	public void eachWoolColourGivesTheCodeOfItsDigit() throws Exception
	{
		TestGame.start();
		Item tankItem = Item.func_150898_a(Values.blockEnderTank);
		Item wool = Item.func_150898_a(Blocks.field_150325_L);
		int found = 0;
		int recoloured = 0;

		for (GameRegistry.Recipe recipe : GameRegistry.recipes)
		{
			Item made = recipe.output.func_77973_b();
			// The wool sits at index 1 of the shaped tank recipe, at index 7 of the other shaped
			// one, and after the item in a shapeless one.
			ItemStack woolInput = recipe.inputs.get(recipe.shaped ? (made == tankItem ? 1 : 7) : 1);
			assertSame(wool, woolInput.func_77973_b());
			// Output damage repeats the wool damage in three hex digits, so wool 14 gives 0x111 *
			// 14 = 0xeee.
			assertEquals(0x111 * woolInput.func_77960_j(), recipe.output.func_77960_j());
			if (!recipe.shaped) assertSame(made, recipe.inputs.get(0).func_77973_b());
			if (woolInput.func_77960_j() == 14) found++;
			if (!recipe.shaped && recipe.matches(new ItemStack(made, 1, 0x1f0), new ItemStack(wool, 1, 14))) recoloured++;
		}
		assertEquals(4, found);
		assertEquals(2, recoloured);
		assertEquals("eee", BlockEnderTank.getCode(RecipeRegistry.damageValues[14]));
	}

	@Test
	public void theStoreLastsInItsWorldFolder() throws Exception
	{
		File world = TestGame.start();
		TankFunctions.updateTank("Steve", "0f0", new FluidStack(FluidRegistry.LAVA, 2500));
		Values.tankCapacity.put("Steve:0f0", (short) 64);
		// The data must be written by the time the server stops, because the next start reads it
		// back from the folder.
		Loader.stopServer();

		Loader.startServer(Files.createTempDirectory("other").toFile());
		assertNull(TankFunctions.getTank("Steve", "0f0").getFluid());
		// A new folder has no fluid and the default capacity, while the stored 64 reads back as
		// 64000.
		assertEquals(32000, TankFunctions.getCapacity("Steve", "0f0"));

		Loader.startServer(world);
		FluidStack stored = TankFunctions.getTank("Steve", "0f0").getFluid();
		assertSame(FluidRegistry.LAVA, stored.getFluid());
		assertEquals(2500, stored.amount);
		assertEquals(64000, TankFunctions.getCapacity("Steve", "0f0"));
		assertTrue(new File(world, "endertanks.properties").isFile());
	}
}
