/*
 * Tests the ender bucket against the shared stores through item use in a test world. The tests
 * check picking up sources, drawing from another tank, reporting the linked store to chat,
 * relinking by sneaking on a tank, placing a bucketful, and the tooltip. The bucket has damage
 * 0x123 and no owner, so it uses store "all:123".
 */
package dallelin.endertank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Before;
import org.junit.Test;

public class EnderBucketTest
{
	private World world;
	private TestGame.Player player;
	private ItemStack bucket;

	@Before
	public void start() throws Exception
	{
		TestGame.start();
		this.world = TestGame.world();
		this.player = new TestGame.Player(this.world, "Steve").at(0, 0, true);
		this.bucket = TestGame.stack(Values.itemEnderBucket, 0x123, null);
	}

	private ItemStack use(ItemStack stack)
	{
		return stack.func_77973_b().func_77659_a(stack, this.world, this.player);
	}

	private static int stored()
	{
		// Reads the same key the bucket fills: owner "all", and code "123" from damage 0x123.
		return TankFunctions.getTank("all", "123").getFluidAmount();
	}

	@Test
	public void aSourceIsPickedUpIntoTheLinkedStore()
	{
		this.world.func_147449_b(0, 64, 0, Blocks.field_150355_j);
		// Picking up a source returns the same stack, not a new one, and adds 1000 mB to the
		// store.
		assertSame(this.bucket, this.use(this.bucket));
		assertTrue(this.world.func_147437_c(0, 64, 0));
		assertEquals(1000, stored());

		this.player.field_71075_bZ.field_75098_d = true;
		this.world.func_147449_b(0, 64, 0, Blocks.field_150355_j);
		this.use(this.bucket);
		assertTrue(this.world.func_147437_c(0, 64, 0));
		// With this capability flag set, the source is still removed but the store stays at 1000.
		assertEquals(1000, stored());

		this.player.field_71075_bZ.field_75098_d = false;
		this.world.func_147449_b(0, 64, 0, Blocks.field_150353_l);
		this.use(this.bucket);
		assertSame(Blocks.field_150353_l, this.world.func_147439_a(0, 64, 0));
		assertEquals(FluidRegistry.WATER, TankFunctions.getTank("all", "123").getFluid().getFluid());
		// Lava is left in the world while the store holds water, and the store does not change.
		assertEquals(1000, stored());

		this.world.func_147468_f(0, 64, 0);
		TileEntityEnderTank tank = TestGame.placeTank(this.world, 0, 0, 0x456, null);
		tank.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 1500), true);
		this.use(this.bucket);
		assertEquals(2000, stored());
		// Aimed at a tank of another code holding 1500 mB, the bucket moves 1000 into its own
		// store and leaves 500.
		assertEquals(500, tank.getTankInfo().fluid.amount);
	}

	@Test
	public void atTheAirTheStoreIsTold()
	{
		TankFunctions.updateTank("all", "123", new FluidStack(FluidRegistry.WATER, 1000));
		this.player.at(0, 0, false);
		this.use(this.bucket);
		this.use(TestGame.stack(Values.itemEnderBucket, 0xfff, "Steve"));
		// The 32000 here is the default capacity. Code fff shows in upper case with its owner in
		// brackets, and as empty.
		assertEquals(Arrays.asList("Linked tank, Code: 123: Water 1000 / 32000 mB", "Linked tank, Code: FFF [-Steve-]: empty"), this.player.chat);
	}

	@Test
	public void sneakingOnATankLinksToIt()
	{
		TestGame.placeTank(this.world, 0, 0, 0x2ab, "Alex");
		this.player.func_70095_a(true);
		assertSame(this.bucket, this.use(this.bucket));
		// Steve may not link to Alex's private tank, and the bucket is returned unchanged.
		assertEquals(Arrays.asList("This tank is private to another player; the bucket can not link to it."), this.player.chat);

		this.player = new TestGame.Player(this.world, "Alex").at(0, 0, true);
		this.player.func_70095_a(true);
		ItemStack linked = this.use(this.bucket);
		assertNotSame(this.bucket, linked);
		assertEquals(0x2ab, linked.func_77960_j());
		assertEquals("Alex", linked.field_77990_d.func_74779_i("Owner"));

		TestGame.placeTank(this.world, 1, 0, 0x00f, null);
		this.player.at(1, 0, true);
		linked = this.use(this.bucket);
		assertEquals(0x00f, linked.func_77960_j());
		// Linking to a public tank writes "all" as the owner instead of leaving the tag out.
		assertEquals("all", linked.field_77990_d.func_74779_i("Owner"));
	}

	@Test
	public void sneakingOnTheGroundPlacesABucketful()
	{
		TankFunctions.updateTank("all", "123", new FluidStack(FluidRegistry.WATER, 1500));
		this.player.func_70095_a(true);
		this.use(this.bucket);
		assertSame(Blocks.field_150355_j, this.world.func_147439_a(0, 64, 0));
		// One bucketful (1000 mB) is placed as a water block, so 1500 leaves 500.
		assertEquals(500, stored());

		this.player.at(1, 0, true);
		this.use(this.bucket);
		assertTrue(this.world.func_147437_c(1, 64, 0));
		// With 500 left, which is less than a bucketful, nothing is placed and the store keeps it.
		assertEquals(500, stored());

		this.world.field_73011_w.field_76575_d = true;
		TankFunctions.updateTank("all", "123", new FluidStack(FluidRegistry.WATER, 1000));
		this.use(this.bucket);
		assertTrue(this.world.func_147437_c(1, 64, 0));
		// With this world-provider flag set, the 1000 mB is taken but no water appears.
		assertEquals(0, stored());
	}

	@Test
	public void theTooltipShowsTheCodeAndAPrivateOwner()
	{
		List<String> lines = new ArrayList<String>();
		Values.itemEnderBucket.func_77624_a(this.bucket, this.player, lines, false);
		Values.itemEnderBucket.func_77624_a(TestGame.stack(Values.itemEnderBucket, 0xa0f, "Steve"), this.player, lines, false);
		// Each code shows in upper case, and a private owner adds a second line.
		assertEquals(Arrays.asList("Code: 123", "Code: A0F", "[-Steve-]"), lines);
	}
}
