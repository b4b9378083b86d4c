/*
 * Tests RenderExtra's overrides on a full block drawn into the recording Tessellator. Each test
 * draws the block and sorts the recorded quads by side. It then checks which sides were drawn, the
 * vertex colours, where each corner falls in its icon, and the brightness. Because the renderer is
 * a shared singleton, every test starts and ends with reset.
 */
package dallelin.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.Tessellator.Vertex;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A full block at 0, 0, 0 in an empty world, each side with an icon of its own cell of the sheet,
 * so that every icon's u range differs from its v range. Its own light differs from the light
 * above it.
 */
public class RenderExtraTest
{
	/**
	 * The singleton keeps its settings between calls, so start and end both reset it.
	 */
	private static final RenderExtra extra = RenderExtra.INSTANCE;
	/**
	 * Holds its own cell of the sheet, apart from the six side icons, so a face drawn with it can
	 * be told apart from a face drawn with its own icon.
	 */
	private static final IIcon over = new TextureAtlasSprite("test:over", 20);
	private final IIcon[] icons = new IIcon[6];
	private final RenderBlocks renderer = new RenderBlocks(new World());
	private final Block block = new Block(Material.field_151576_e)
	{
		@Override
		public IIcon func_149691_a(int side, int meta)
		{
			return icons[side];
		}

		@Override
		public int func_149677_c(IBlockAccess access, int x, int y, int z)
		{
			// Every spot at y 0 gives 0x30 and every other spot gives 0xF000F0, so a face's
			// brightness shows whether its light was read at the block or above it.
			return y == 0 ? 0x30 : 0xF000F0;
		}
	};

	@Before
	public void start()
	{
		for (int side = 0; side < 6; side++) this.icons[side] = new TextureAtlasSprite("test:" + side, side + 1);
		extra.reset();
		// Starts each test on the lighting path without ambient occlusion. Two tests switch it on,
		// and end puts the game's flag back along with the anaglyph flag.
		Minecraft.ambientOcclusion = false;
	}

	@After
	public void end()
	{
		extra.reset();
		Minecraft.ambientOcclusion = true;
		EntityRenderer.field_78517_a = false;
	}

	/** The quads drawn, by side (0 to 5), null where a side was not drawn. */
	private Vertex[][] draw()
	{
		List<Vertex> drawn = Tessellator.field_78398_a.vertices;
		drawn.clear();
		assertTrue(extra.renderStandardBlock(this.renderer, this.block, 0, 0, 0));
		Vertex[][] sides = new Vertex[6][];
		for (int first = 0; first < drawn.size(); first += 4)
		{
			Vertex a = drawn.get(first), c = drawn.get(first + 2);
			// Vertices 0 and 2 are opposite corners. An equal y means a bottom or top face, and
			// that y (0 or 1) is the side. An equal z gives side 2 or 3, and otherwise x gives
			// side 4 or 5.
			int side = a.y == c.y ? (int) a.y : a.z == c.z ? 2 + (int) a.z : 4 + (int) a.x;
			sides[side] = drawn.subList(first, first + 4).toArray(new Vertex[4]);
		}
		return sides;
	}

	private static String sidesDrawn(Vertex[][] sides)
	{
		String drawn = "";
		for (int side = 0; side < 6; side++) drawn += sides[side] != null ? side : "";
		return drawn;
	}

	/** Where in the icon each vertex lies, from 0 to 16 on u and on v. */
	private static double[] spots(IIcon icon, Vertex[] quad)
	{
		double[] spots = new double[8];
		for (int corner = 0; corner < 4; corner++)
		{
			// Takes the offset from the icon's minimum and multiplies it by 256, which per this
			// helper's doc maps a whole icon to 0 to 16.
			spots[corner * 2] = (quad[corner].u - icon.func_94214_a(0)) * 256;
			spots[corner * 2 + 1] = (quad[corner].v - icon.func_94207_b(0)) * 256;
		}
		return spots;
	}

	private static void assertWithin(IIcon icon, Vertex[] quad, double from, double to)
	{
		// The 1e-6 margin absorbs float rounding at the icon's edges.
		for (double spot : spots(icon, quad)) assertTrue(spot + " outside " + from + " to " + to, spot >= from - 1e-6 && spot <= to + 1e-6);
	}

	@Test
	public void skippedFacesAreNotDrawnAndASkipLastsUntilCleared()
	{
		assertEquals("012345", sidesDrawn(this.draw()));
		extra.setFaceSkip(true, false, true);
		// The flags are read by side from 0, so (true, false, true) skips sides 0 and 2.
		assertEquals("1345", sidesDrawn(this.draw()));
		extra.setFaceSkip(false);
		// A shorter call changes only the sides it names: side 0 returns while side 2 stays
		// skipped, even with ambient occlusion on.
		assertEquals("01345", sidesDrawn(this.draw()));
		Minecraft.ambientOcclusion = true;
		assertEquals("01345", sidesDrawn(this.draw()));
		extra.clearFaceSkip();
		assertEquals("012345", sidesDrawn(this.draw()));
	}

	@Test
	public void theColourOverrideIsShadedPerFaceAndRemixedForAnaglyph()
	{
		assertEquals(0xFFFFFF, this.draw()[1][0].color);
		extra.setColorOverride(0x80FF00);
		Vertex[][] sides = this.draw();
		assertEquals(0x80FF00, sides[1][0].color);
		// The bottom is shaded to half: 0x80 gives 0x40 and 0xFF gives 127 (0x7F).
		assertEquals(0x407F00, sides[0][3].color);
		// Sides 2 and 3 are shaded to 0.8: 0x80 gives 102 (0x66) and 0xFF gives 204 (0xCC).
		assertEquals(0x66CC00, sides[2][0].color);
		Minecraft.ambientOcclusion = true;
		assertEquals(0x80FF00, this.draw()[1][2].color);

		extra.setColorOverride(0xFF0000);
		EntityRenderer.field_78517_a = true;
		// Under anaglyph, pure red comes out as 76 (0x4C) in every channel, which is 30 percent of
		// 255.
		assertEquals(0x4C4C4C, this.draw()[1][1].color);
		extra.clearColorOverride();
		assertEquals(0xFFFFFF, this.draw()[1][0].color);
	}

	@Test
	public void iconOverridesReplaceTheSidesIcons()
	{
		extra.setIconOverride(over, 2);
		// Index 9 names no side, and side 3 still shows its own icon afterwards.
		extra.setIconOverride(this.icons[0], 9);
		Vertex[][] sides = this.draw();
		assertWithin(over, sides[2], 0, 16);
		assertWithin(this.icons[3], sides[3], 0, 16);

		// A null leaves side 0 alone, and side 2, beyond the two icons given, also gets the last
		// one.
		extra.setIconOverrides(null, over);
		sides = this.draw();
		assertWithin(this.icons[0], sides[0], 0, 16);
		assertWithin(over, sides[1], 0, 16);
		assertWithin(over, sides[2], 0, 16);

		extra.setAllIconOverrides(over);
		// Clears side 5 alone and leaves the other five sides overridden.
		extra.clearIconOverride(5);
		sides = this.draw();
		assertWithin(over, sides[4], 0, 16);
		assertWithin(this.icons[5], sides[5], 0, 16);
		extra.clearIconOverrides();
		assertWithin(this.icons[4], this.draw()[4], 0, 16);
	}

	@Test
	public void aQuarterIconStretchesOverTheWholeFace()
	{
		extra.setSubIcons(7, -2, 1, 4, 2, 3);
		Vertex[][] sides = this.draw();
		// The bottom shows only the quarter from 8 to 16 on both u and v, stretched over the whole
		// face.
		assertArrayEquals(new double[] { 8, 16, 8, 8, 16, 8, 16, 16 }, spots(this.icons[0], sides[0]), 1e-6);
		assertArrayEquals(new double[] { 16, 16, 16, 0, 0, 0, 0, 16 }, spots(this.icons[1], sides[1]), 1e-6);
		for (int side = 2; side < 6; side++)
		{
			double[] spots = spots(this.icons[side], sides[side]);
			assertEquals(8, Math.max(Math.max(spots[0], spots[2]), Math.max(spots[4], spots[6])) - Math.min(Math.min(spots[0], spots[2]), Math.min(spots[4], spots[6])), 1e-6);
			// On each wall, u covers 8 pixels while the quad still spans the full width of 1 along
			// x or z.
			assertEquals(0, sides[side][0].x == sides[side][2].x ? Math.abs(sides[side][0].z - sides[side][2].z) - 1 : Math.abs(sides[side][0].x - sides[side][2].x) - 1, 1e-6);
		}
		extra.clearSubIcons();
		assertArrayEquals(new double[] { 0, 16, 0, 0, 16, 0, 16, 16 }, spots(this.icons[0], this.draw()[0]), 1e-6);
	}

	@Test
	public void rotationsAndFlipsTurnTheIconAndKeepItsArea()
	{
		assertArrayEquals(new double[] { 16, 16, 16, 0, 0, 0, 0, 16 }, spots(this.icons[1], this.draw()[1]), 1e-6);
		extra.uvRotateTop = 3;
		// Rotation 3 on the top maps each corner's u and v from 0 to 16 and back, a half turn of
		// the default corners above.
		assertArrayEquals(new double[] { 0, 0, 0, 16, 16, 16, 16, 0 }, spots(this.icons[1], this.draw()[1]), 1e-6);
		extra.uvFlipTop = true;
		// The flip then mirrors u alone: (0, 0) becomes (16, 0).
		assertArrayEquals(new double[] { 16, 0, 16, 16, 0, 16, 0, 0 }, spots(this.icons[1], this.draw()[1]), 1e-6);

		for (int rotation = 1; rotation <= 2; rotation++)
		{
			extra.uvRotateNorth = extra.uvRotateSouth = extra.uvRotateWest = extra.uvRotateEast = (byte) rotation;
			Vertex[][] sides = this.draw();
			for (int side = 2; side < 6; side++) assertWithin(this.icons[side], sides[side], 0, 16);
		}
		// The walls' rotation is still 2 from the loop when this is checked.
		double[] north = spots(this.icons[2], this.draw()[2]);
		assertArrayEquals(new double[] { 0, 16, 0, 0, 16, 0, 16, 16 }, north, 1e-6);
	}

	@Test
	public void resetPutsBackEveryOverride()
	{
		String plain = this.describe(this.draw());
		extra.setFaceSkip(true, true);
		extra.setColorOverride(0x123456);
		extra.setAllIconOverrides(over);
		extra.setSubIcons(1, 2, 3, 4, 1, 2);
		extra.uvRotateBottom = extra.uvRotateWest = 2;
		extra.uvFlipEast = extra.uvFlipNorth = true;
		extra.reset();
		// Every vertex's position, uv and colour must match the drawing made before any setting
		// was changed.
		assertEquals(plain, this.describe(this.draw()));
	}

	private String describe(Vertex[][] sides)
	{
		List<String> text = new ArrayList<String>();
		for (Vertex[] quad : sides)
		{
			for (Vertex vertex : quad) text.add(vertex.x + "," + vertex.y + "," + vertex.z + "," + vertex.u + "," + vertex.v + "," + vertex.color);
		}
		return text.toString();
	}

	@Test
	public void theTopOfAFullBlockTakesTheLightAbove()
	{
		Vertex[][] sides = this.draw();
		assertEquals(0xF000F0, sides[1][0].brightness);
		// The top reads its light from above (0xF000F0), while a wall at y 0 gets the block's own
		// 0x30.
		assertEquals(0x30, sides[2][0].brightness);
	}
}
