/*
 * Tests the tank tile. It checks that tanks with the same owner and code share one store, and how
 * fill and drain behave by side, fluid and capacity. It also checks the tile's NBT and description
 * packet, the chat line from an empty-hand click, and the drop a broken tank leaves with its code
 * and owner. Tanks are placed through TestGame at damage values given in hex.
 */
package dallelin.endertank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Before;
import org.junit.Test;

public class EnderTankTest
{
	private World world;

	@Before
	public void start() throws Exception
	{
		TestGame.start();
		this.world = TestGame.world();
	}

	private static FluidStack water(int amount)
	{
		return new FluidStack(FluidRegistry.WATER, amount);
	}

	@Test
	public void tanksOfOneOwnerAndCodeShareOneStore()
	{
		TileEntityEnderTank first = TestGame.placeTank(this.world, 0, 0, 0x1f0, null);
		TileEntityEnderTank second = TestGame.placeTank(this.world, 5, 0, 0x1f0, null);
		TileEntityEnderTank otherCode = TestGame.placeTank(this.world, 0, 5, 0x2f0, null);
		// Uses the same code as first, but with an owner, so it must get a store of its own.
		TileEntityEnderTank privateTank = TestGame.placeTank(this.world, 5, 5, 0x1f0, "Steve");
		assertEquals("1f0", first.code);
		assertEquals("Steve", privateTank.owner);

		FluidStack piped = water(5000);
		assertEquals(5000, first.fill(ForgeDirection.UP, piped, false));
		// A fill with doFill false reports 5000 but stores nothing.
		assertNull(first.getTankInfo().fluid);
		assertEquals(5000, first.fill(ForgeDirection.UP, piped, true));
		// North, east and west are refused for fill, drain and info, while up and down are
		// accepted.
		assertEquals(0, second.fill(ForgeDirection.NORTH, water(1000), true));
		assertNull(second.drain(ForgeDirection.EAST, 1000, true));
		assertNull(second.getTankInfo(ForgeDirection.WEST));
		// A second fluid is refused while the store holds water.
		assertEquals(0, second.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.LAVA, 1000), true));
		assertNull(otherCode.getTankInfo().fluid);
		// Neither a different code nor a different owner shares the store.
		assertNull(privateTank.getTankInfo().fluid);

		FluidStack out = second.drain(ForgeDirection.DOWN, 2000, true);
		assertEquals(FluidRegistry.WATER, out.getFluid());
		assertEquals(2000, out.amount);
		// Draining 2000 through second leaves 3000, as first sees it.
		assertEquals(3000, first.getTankInfo().fluid.amount);

		assertEquals(32000, first.getTankInfo().capacity);
		// The capacity is 32 buckets, so 3000 mB stored leaves room for 29000 of the 40000
		// offered.
		assertEquals(29000, first.fill(ForgeDirection.DOWN, water(40000), true));
		assertFalse(second.canFill(ForgeDirection.UP, FluidRegistry.WATER));
		assertEquals(32000, second.drain(ForgeDirection.UP, 40000, true).amount);
		assertNull(first.drain(ForgeDirection.UP, 1000, true));
		// Once the store is empty, lava is accepted.
		assertEquals(1000, first.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.LAVA, 1000), true));
	}

	@Test
	public void aTankIsSavedAndLoaded()
	{
		TileEntityEnderTank tank = TestGame.placeTank(this.world, 0, 0, 0xabc, "Alex");
		NBTTagCompound empty = new NBTTagCompound();
		tank.func_145841_b(empty);
		assertEquals("NONE", empty.func_74779_i("liquid"));
		// An empty tank writes "NONE" as its liquid and no amount.
		assertFalse(empty.func_74764_b("amount"));

		tank.fill(ForgeDirection.UP, water(1500), true);
		NBTTagCompound tag = new NBTTagCompound();
		tank.func_145841_b(tag);
		assertEquals("abc", tag.func_74779_i("code"));
		assertEquals("Alex", tag.func_74779_i("owner"));
		assertEquals("Water", tag.func_74779_i("liquid"));
		assertEquals(1500, tag.func_74762_e("amount"));
		assertEquals(32000, tag.func_74762_e("capacity"));

		// A tile rebuilt from the saved tag gets its code, owner and contents back.
		TileEntityEnderTank loaded = (TileEntityEnderTank) TileEntity.func_145827_c(tag);
		assertEquals("abc", loaded.code);
		assertEquals("Alex", loaded.owner);
		assertEquals(1500, loaded.getTankInfo().fluid.amount);

		TileEntityEnderTank client = new TileEntityEnderTank();
		// The description packet carries the code and owner through buildNBT and processNBT to a
		// tile made fresh on the client.
		client.onDataPacket(null, (S35PacketUpdateTileEntity) tank.func_145844_m());
		assertEquals("abc", client.code);
		assertEquals("Alex", client.owner);
	}

	@Test
	public void anEmptyHandGetsTheTankInfoAndAnItemIsLeftToItself()
	{
		TileEntityEnderTank tank = TestGame.placeTank(this.world, 0, 0, 0x1f0, null);
		TestGame.Player player = new TestGame.Player(this.world, "Steve");
		assertTrue(Values.blockEnderTank.func_149727_a(this.world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
		tank.fill(ForgeDirection.UP, water(5000), true);
		TestGame.placeTank(this.world, 1, 0, 0x1f0, "Steve");
		Values.blockEnderTank.func_149727_a(this.world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F);
		Values.blockEnderTank.func_149727_a(this.world, 1, 64, 0, player, 1, 0.5F, 1.0F, 0.5F);
		assertEquals("Code: 1F0: empty", player.chat.get(0));
		assertEquals("Code: 1F0: Water 5000 / 32000 mB", player.chat.get(1));
		// The private tank reports its own store, which is empty even though the public one holds
		// 5000.
		assertEquals("Code: 1F0 [-Steve-]: empty", player.chat.get(2));

		player.field_71071_by.field_70462_a[0] = new ItemStack(Values.itemEnderBucket, 1, 0x1f0);
		assertFalse(Values.blockEnderTank.func_149727_a(this.world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
		// Holding a bucket makes the click return false, and no chat line is added.
		assertEquals(3, player.chat.size());
	}

	@Test
	public void aBrokenTankDropsItselfWithItsCode()
	{
		TestGame.placeTank(this.world, 0, 0, 0x1f0, null);
		TestGame.placeTank(this.world, 1, 0, 0x00a, "Steve");
		this.world.func_147480_a(0, 64, 0, true);
		this.world.func_147480_a(1, 64, 0, true);

		// Each broken tank gives one item, because the plain drop count is 0 and only the
		// tile-based drop is made.
		assertEquals(2, this.world.field_72996_f.size());
		ItemStack drop = ((EntityItem) this.world.field_72996_f.get(0)).func_92059_d();
		assertSame(Item.func_150898_a(Values.blockEnderTank), drop.func_77973_b());
		assertEquals(0x1f0, drop.func_77960_j());
		// A public tank drops with no tag at all.
		assertNull(drop.field_77990_d);
		ItemStack privateDrop = ((EntityItem) this.world.field_72996_f.get(1)).func_92059_d();
		assertEquals(0x00a, privateDrop.func_77960_j());
		assertEquals("Steve", privateDrop.field_77990_d.func_74779_i("Owner"));
		assertTrue(this.world.func_147437_c(0, 64, 0));
		assertNull(this.world.func_147438_o(0, 64, 0));

		TileEntityEnderTank placedAgain = TestGame.placeTank(this.world, 0, 0, privateDrop.func_77960_j(), "Steve");
		// Damage 0x00a comes back padded to "00a", so a placed-again tank joins the same store.
		assertEquals("00a", placedAgain.code);
	}
}
