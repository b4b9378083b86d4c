/*
 * Checks how the ender tank and bucket are drawn by reading back each vertex the renderer adds to
 * the Tessellator's vertex list, which is emptied after TestGame.start() in each test. The world
 * test draws the tank with ambient occlusion on and then off, and aoBackOn restores the default
 * for later tests. Colours are compared per channel with the face shade applied, and texture
 * coordinates must lie inside the expected icon.
 */
package dallelin.endertank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.Tessellator.Vertex;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import dallelin.core.RenderExtra;

public class RenderTest
{
	private static final List<Vertex> drawn = Tessellator.field_78398_a.vertices;
	/**
	 * The digits of damage 0x1f0 used below, 1, f and 0, select colorValues[1], [15] and [0] for
	 * the three bands.
	 */
	private static final int[] bandColors = { Values.colorValues[1], Values.colorValues[15], Values.colorValues[0] };

	@Before
	public void start() throws Exception
	{
		TestGame.start();
		drawn.clear();
	}

	@After
	public void aoBackOn()
	{
		Minecraft.ambientOcclusion = true;
	}

	private static void assertColor(int expected, float shade, Vertex vertex)
	{
		for (int shift = 0; shift <= 16; shift += 8)
		{
			// Each of the three low bytes is scaled by the shade and truncated, within a tolerance
			// of 1, so white at 0.8 gives about 204 per channel.
			int channel = (int) ((expected >> shift & 255) / 255.0F * shade * 255.0F);
			assertEquals(channel, vertex.color >> shift & 255, 1);
		}
	}

	private static void assertInside(IIcon icon, Vertex vertex)
	{
		assertTrue(vertex.u >= icon.func_94214_a(0) - 1e-9 && vertex.u <= icon.func_94214_a(16) + 1e-9);
		assertTrue(vertex.v >= icon.func_94207_b(0) - 1e-9 && vertex.v <= icon.func_94207_b(16) + 1e-9);
	}

	/** The face shade of the quad that starts at index first: 1 top, 0.8 north and south, 0.6 west and east. */
	private static float shade(int first)
	{
		Vertex a = drawn.get(first), c = drawn.get(first + 2);
		// Vertices 0 and 2 are opposite corners, so equal y means a flat face and equal z a north
		// or south one; the bottom face also has equal y, so callers handle it themselves.
		return a.y == c.y ? 1.0F : (a.z == c.z ? 0.8F : 0.6F);
	}

	@Test
	public void aTankIsDrawnInTheWorldWithItsBands()
	{
		World world = TestGame.world();
		TestGame.placeTank(world, 0, 0, 0x1f0, null);
		for (int x = -2; x <= 2; x++)
		{
			for (int z = -2; z <= 2; z++) world.func_147468_f(x, 63, z);
		}
		RenderBlocks renderer = new RenderBlocks(world);
		BlockEnderTank tank = (BlockEnderTank) Values.blockEnderTank;

		for (boolean ao : new boolean[] { true, false })
		{
			Minecraft.ambientOcclusion = ao;
			drawn.clear();
			assertTrue(renderer.func_147805_b(tank, 0, 64, 0));
			assertEquals(24 + 3 * 16, drawn.size());
			// The first quad is the bottom face at 0.5; index & ~3 rounds down to the quad's first
			// vertex, so vertex 13 takes the shade of the quad starting at 12.
			for (int index = 0; index < 24; index++) assertColor(0xFFFFFF, index < 4 ? 0.5F : shade(index & ~3), drawn.get(index));

			for (int band = 0; band < 3; band++)
			{
				for (int index = 24 + band * 16; index < 40 + band * 16; index += 4)
				{
					// Band quads are upright, so each band draws only four side faces.
					assertTrue(drawn.get(index).y != drawn.get(index + 2).y);
					for (int corner = 0; corner < 4; corner++)
					{
						assertColor(bandColors[band], shade(index), drawn.get(index + corner));
						assertInside(tank.getBandIcon(band), drawn.get(index + corner));
					}
				}
			}
		}

		// The loop leaves ambient occlusion off, and plain stone must still draw six faces with
		// its second quad at full white.
		drawn.clear();
		RenderExtra.INSTANCE.renderStandardBlock(renderer, Blocks.field_150348_b, 0, 70, 0);
		assertEquals(24, drawn.size());
		assertColor(0xFFFFFF, 1.0F, drawn.get(4));
	}

	@Test
	public void aTankIsDrawnAsAnItemWithItsBands()
	{
		new RenderBlocks().func_147800_a(Values.blockEnderTank, 0x1f0, 1.0F);
		assertEquals(4 * 24, drawn.size());
		for (int index = 0; index < drawn.size(); index++)
		{
			// The first 24 vertices are the white body, and each band follows as a cube of 24, so
			// index 30 gives band 30 / 24 - 1 = 0.
			assertColor(index < 24 ? 0xFFFFFF : bandColors[index / 24 - 1], 1.0F, drawn.get(index));
		}
		assertInside(((BlockEnderTank) Values.blockEnderTank).getBandIcon(2), drawn.get(95));
		assertEquals(1.0F, GL11.color[2], 0.0F);
		assertEquals(0.0F, GL11.translation[0], 0.0F);
	}

	@Test
	public void theBucketLooksLinked()
	{
		ItemEnderBucket bucket = (ItemEnderBucket) Values.itemEnderBucket;
		ItemStack normal = TestGame.stack(bucket, 0x1f0, null);
		ItemStack owned = TestGame.stack(bucket, 0x1f0, "Steve");
		assertTrue(bucket.func_77623_v());
		assertEquals(5, bucket.getRenderPasses(0x1f0));

		String[] names = { "bucket_base", "bucket_normal", "bucket_band1", "bucket_band2", "bucket_band3" };
		for (int pass = 0; pass < 5; pass++)
		{
			assertEquals("endertanks:" + names[pass], bucket.getIcon(normal, pass).func_94215_i());
			assertEquals(pass < 2 ? 0xFFFFFF : bandColors[pass - 2], bucket.func_82790_a(owned, pass));
		}
		assertEquals("endertanks:bucket_private", bucket.getIcon(owned, 1).func_94215_i());
		for (int band = 0; band < 3; band++)
		{
			assertEquals("endertanks:tank_band" + (band + 1), ((BlockEnderTank) Values.blockEnderTank).getBandIcon(band).func_94215_i());
		}
	}
}
