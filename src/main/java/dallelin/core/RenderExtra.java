/*
 * Renders one block face by face with per-face overrides held in a single shared instance: skipped
 * faces, a replacement color, replacement icons, quarter-icon selection, and UV rotation and flip
 * per side. Callers set overrides on INSTANCE and then call renderStandardBlock; the state stays
 * until a clear method or reset() removes it. renderStandardBlock splits the color into three
 * channel floats and picks one of two paths. withAmbientOcclusion stores four corner colors and
 * brightnesses per face in fields of the RenderBlocks object, while withColorMultiplier sets one
 * color and brightness per face. Both then call renderFace, which builds texture coordinates,
 * dispatches to a per-side method and ends in render(), which emits four vertices; the static
 * drawFaces overloads draw all six sides through RenderBlocks' own per-side methods instead.
 */
package dallelin.core;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class RenderExtra
{
	/**
	 * One shared instance that every caller mutates. Overrides set for one block carry over to the
	 * next block drawn through INSTANCE unless reset() or the matching clear method runs between
	 * them.
	 */
	public static final RenderExtra INSTANCE = new RenderExtra();

	/**
	 * Indexed by side: 0 bottom, 1 top, 2 north (z - 1), 3 south (z + 1), 4 west (x - 1), 5 east
	 * (x + 1), matching the neighbor each render path checks. A true entry stops that face from
	 * being drawn, even when the neighbor test would allow it.
	 */
	private boolean[] faceSkip = new boolean[6];
	/**
	 * When true, renderStandardBlock uses overridingColor in place of the color
	 * block.func_149720_d gives at the block's position.
	 */
	private boolean overrideColor = false;
	/**
	 * Packed as 0xRRGGBB. Only the low 24 bits are read, because renderStandardBlock masks each
	 * channel with 255.
	 */
	private int overridingColor = 0xFFFFFF;

	/**
	 * A null entry means no override, and renderFace then asks RenderBlocks for the block's own
	 * icon for that side.
	 */
	private IIcon[] iconIndex = new IIcon[6];
	/**
	 * One quarter selector per side, 0 to 4. renderFace reads it to shrink the texture range to
	 * half in each of the face's two axes.
	 */
	private byte[] subIcon = new byte[6];

	// UV rotation per face (only affects the block rendering, icons will be unaffected)
	public byte uvRotateEast;
	/**
	 * Only the values 1, 2 and 3 pick a distinct case in the per-side render methods. Zero and
	 * every other value fall through to the default mapping, so 4 acts exactly like 0.
	 */
	public byte uvRotateWest;
	public byte uvRotateSouth;
	public byte uvRotateNorth;
	public byte uvRotateTop;
	public byte uvRotateBottom;
	// UV flip per face (only affects the block rendering, icons will be unaffected)
	public boolean uvFlipEast;
	/**
	 * Read once per face by render(), after the rotation case has produced the UVs, so a flip is
	 * applied on top of whatever rotation is set.
	 */
	public boolean uvFlipWest;
	public boolean uvFlipSouth;
	public boolean uvFlipNorth;
	public boolean uvFlipTop;
	public boolean uvFlipBottom;

	/**
	 * Returns every override to its neutral value: no rotation, no flip, all faces drawn, no color
	 * override, no icon overrides and full-icon sub-icons. Nothing in the render methods calls
	 * this, so callers must call it themselves once they are done with their overrides.
	 */
	public void reset() // Single function to reset all
	{
		this.uvRotateEast = 0;
		this.uvRotateWest = 0;
		this.uvRotateSouth = 0;
		this.uvRotateNorth = 0;
		this.uvRotateTop = 0;
		this.uvRotateBottom = 0;
		this.uvFlipEast = false;
		this.uvFlipWest = false;
		this.uvFlipSouth = false;
		this.uvFlipNorth = false;
		this.uvFlipTop = false;
		this.uvFlipBottom = false;
		this.clearFaceSkip();
		this.clearColorOverride();
		this.clearIconOverrides();
		this.clearSubIcons();
	}

	/**
	 * Copies flags into faceSkip in side order. A shorter argument list leaves the remaining sides
	 * unchanged rather than clearing them: setFaceSkip(true, false) sets bottom to skipped and top
	 * to drawn, and leaves sides 2 to 5 as they were.
	 */
	public void setFaceSkip(boolean... face)
	{
		// The Math.min bound drops any arguments past the sixth, so extra flags are ignored
		// instead of overflowing the array.
		for (byte side = 0; side < Math.min(6, face.length); side++)
		{
			this.faceSkip[side] = face[side];
		}
	}

	/**
	 * Marks every side as drawable again, so each face is left to the neighbor test in the render
	 * paths.
	 */
	public void clearFaceSkip()
	{
		for (byte side = 0; side < 6; side++)
		{
			this.faceSkip[side] = false;
		}
	}

	/**
	 * From now on every face takes this color instead of the block's own. For example, 0xFF0000
	 * gives the channel values 1, 0 and 0 before the per-face shade factor is applied.
	 */
	public void setColorOverride(int color)
	{
		this.overrideColor = true;
		this.overridingColor = color;
	}

	/**
	 * Also puts overridingColor back to 0xFFFFFF, although that value is only read while
	 * overrideColor is true.
	 */
	public void clearColorOverride()
	{
		this.overrideColor = false;
		this.overridingColor = 0xFFFFFF;
	}

	// For overriding the icon of a single face
	public void setIconOverride(IIcon icon, int face)
	{
		// An index outside 0 to 5 is ignored without any error, so a bad side number simply has no
		// effect.
		if (face >= 0 && face < 6) this.iconIndex[face] = icon;
	}

	// For overriding the icons of several faces, in side order
	public void setIconOverrides(IIcon... icon)
	{
		// Assigns icons in side order. As with setFaceSkip, any sides past the end of the argument
		// list are left alone. A null argument clears the override for its side.
		for (byte face = 0; face < Math.min(6, icon.length); face++)
		{
			this.iconIndex[face] = icon[face];
		}
	}

	// For setting the same icon across all faces
	public void setAllIconOverrides(IIcon icon)
	{
		// Passing null clears all six overrides, the same as clearIconOverrides().
		for (byte face = 0; face < 6; face++)
		{
			this.iconIndex[face] = icon;
		}
	}

	/**
	 * Out-of-range indices are ignored, as in setIconOverride.
	 */
	public void clearIconOverride(int face)
	{
		if (face >= 0 && face < 6) this.iconIndex[face] = null;
	}

	/**
	 * With every entry null, renderFace falls back to the icon that RenderBlocks returns for the
	 * block and side.
	 */
	public void clearIconOverrides()
	{
		for (byte face = 0; face < 6; face++)
		{
			this.iconIndex[face] = null;
		}
	}

	//	For setting a subIcon on any or all faces (1-4 select a quarter, 0 is for the full icon, values are clamped to 0-4)
	public void setSubIcons(int... icon)
	{
		for (byte face = 0; face < Math.min(6, icon.length); face++)
		{
			// Values outside the range become 0 or 4, so 7 is stored as 4 and -1 as 0. The clamped
			// result always fits the byte cast, and renderFace never sees an out-of-range
			// selector.
			this.subIcon[face] = (byte)MathHelper.func_76125_a(icon[face], 0, 4);
		}
	}

	/**
	 * Zero selects the full icon, and renderFace then leaves the texture range untouched.
	 */
	public void clearSubIcons()
	{
		for (byte face = 0; face < 6; face++)
		{
			this.subIcon[face] = 0;
		}
	}

	/*
	 * Render a block directly into the world
	 */
	public boolean renderStandardBlock(RenderBlocks renderblocks, Block block, int x, int y, int z)
	{
		// The color is read fresh for every call, so an override set between two calls applies to
		// the second block only.
		int color = this.overrideColor ? this.overridingColor : block.func_149720_d(renderblocks.field_147845_a, x, y, z);
		// Each channel is shifted down, masked to 8 bits and scaled to 0..1. For example, 0x336699
		// gives R = 51/255 = 0.2, G = 102/255 = 0.4 and B = 153/255 = 0.6.
		float valR = (color >> 16 & 255) / 255.0F;
		float valG = (color >> 8 & 255) / 255.0F;
		float valB = (color & 255) / 255.0F;

		// When EntityRenderer.field_78517_a is set, the channels are remixed with weights of
		// 30/59/11, 30/70 and 30/70 percent. Using 0.2, 0.4 and 0.6 gives R = (6 + 23.6 + 6.6) /
		// 100 = 0.362, G = (6 + 28) / 100 = 0.34 and B = (6 + 42) / 100 = 0.48. The temporaries
		// make sure newG and newB read the old R value, not the remixed one.
		if (EntityRenderer.field_78517_a)
		{
			float newR = (valR * 30.0F + valG * 59.0F + valB * 11.0F) / 100.0F;
			float newG = (valR * 30.0F + valG * 70.0F) / 100.0F;
			float newB = (valR * 30.0F + valB * 70.0F) / 100.0F;
			valR = newR;
			valG = newG;
			valB = newB;
		}

		// The per-corner path is taken only when Minecraft.func_71379_u() is true and
		// block.func_149750_m() returns exactly 0. Every other case takes the single-color path.
		// Both paths always return true, so the result never reports whether any face was drawn.
		if (Minecraft.func_71379_u() && block.func_149750_m() == 0)
		{
			// The flag is the inverse of renderblocks.field_147849_o. It only changes the four
			// side faces (north, south, west, east), where false switches to corner interpolation.
			// Bottom and top always use plain four-sample averages.
			boolean fullBlock = !renderblocks.field_147849_o;
			return this.withAmbientOcclusion(renderblocks, block, x, y, z, valR, valG, valB, fullBlock);
		}
		else return this.withColorMultiplier(renderblocks, block, x, y, z, valR, valG, valB);
	}

	private boolean withAmbientOcclusion(RenderBlocks renderblocks, Block block, int x, int y, int z, float valR, float valG, float valB, boolean fullBlock)
	{
		// render() checks this flag to decide between per-vertex color and brightness and plain
		// vertices. It is set here before any face is drawn and cleared at the end of this method.
		renderblocks.field_147863_w = true;
		float colorTL = 0.0F; // Top-Left
		float colorBL = 0.0F; // Btm-Left
		float colorBR = 0.0F; // Btm-Right
		float colorTR = 0.0F; // Top-Right
		// When false, the bottom and side faces use the bare shade factor (0.5, 0.8 or 0.6)
		// instead of the block's channel values. The top face ignores this flag and always uses
		// valR, valG and valB.
		boolean useColorTint = true;
		// Brightness of the block's own position. It is the fallback for tempBrightness on each
		// face when the face lies inside the block's cell and the neighbor passes the
		// func_149662_c test.
		int masterBrightness = block.func_149677_c(renderblocks.field_147845_a, x, y, z);

		Tessellator tessellator = Tessellator.field_78398_a;
		// A fixed brightness set once before any face. On this path render() replaces it per
		// vertex with the computed corner brightnesses.
		tessellator.func_78380_c(983055);
		// Tint is turned off when the icon name that RenderBlocks reports for the block is
		// "grass_top", or when renderblocks.func_147744_b() is true.
		if (renderblocks.func_147745_b(block).func_94215_i().equals("grass_top") || renderblocks.func_147744_b()) useColorTint = false;

		/* Bottom */
		if (!this.faceSkip[0] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x, y - 1, z, 0)))
		{
			//Grab the AO light values
			if (renderblocks.field_147855_j <= 0.0D) --y;

			// The face is drawn only if faceSkip allows it and either field_147837_f is set or
			// func_149646_a accepts the neighbor below. When the lower bound field_147855_j is 0
			// or less, y was moved down one before these samples, so they are taken from the layer
			// the face touches.
			renderblocks.field_147831_S = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z);
			renderblocks.field_147825_U = block.func_149677_c(renderblocks.field_147845_a, x, y, z - 1);
			renderblocks.field_147828_V = block.func_149677_c(renderblocks.field_147845_a, x, y, z + 1);
			renderblocks.field_147835_X = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z);
			renderblocks.field_147886_y = renderblocks.field_147845_a.func_147439_a(x - 1, y, z).func_149685_I();
			renderblocks.field_147814_A = renderblocks.field_147845_a.func_147439_a(x, y, z - 1).func_149685_I();
			renderblocks.field_147815_B = renderblocks.field_147845_a.func_147439_a(x, y, z + 1).func_149685_I();
			renderblocks.field_147810_D = renderblocks.field_147845_a.func_147439_a(x + 1, y, z).func_149685_I();
			// Flags for the four blocks diagonally below the edges. Each corner needs two of them;
			// the suffix letters only pair the flags with the corner blocks that follow.
			boolean opaqueCornerB = renderblocks.field_147845_a.func_147439_a(x + 1, y - 1, z).func_149751_l();
			boolean opaqueCornerA = renderblocks.field_147845_a.func_147439_a(x - 1, y - 1, z).func_149751_l();
			boolean opaqueCornerD = renderblocks.field_147845_a.func_147439_a(x, y - 1, z + 1).func_149751_l();
			boolean opaqueCornerC = renderblocks.field_147845_a.func_147439_a(x, y - 1, z - 1).func_149751_l();

			// When both flags for a corner are false, the diagonal sample is not read at all and
			// the edge neighbor's values are copied in its place. Otherwise the diagonal block's
			// light value and brightness are looked up.
			if (!opaqueCornerC && !opaqueCornerA)
			{
				renderblocks.field_147888_x = renderblocks.field_147886_y;
				renderblocks.field_147832_R = renderblocks.field_147831_S;
			}
			else
			{
				renderblocks.field_147888_x = renderblocks.field_147845_a.func_147439_a(x - 1, y, z - 1).func_149685_I();
				renderblocks.field_147832_R = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z - 1);
			}

			if (!opaqueCornerD && !opaqueCornerA)
			{
				renderblocks.field_147884_z = renderblocks.field_147886_y;
				renderblocks.field_147826_T = renderblocks.field_147831_S;
			}
			else
			{
				renderblocks.field_147884_z = renderblocks.field_147845_a.func_147439_a(x - 1, y, z + 1).func_149685_I();
				renderblocks.field_147826_T = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z + 1);
			}

			if (!opaqueCornerC && !opaqueCornerB)
			{
				renderblocks.field_147816_C = renderblocks.field_147810_D;
				renderblocks.field_147827_W = renderblocks.field_147835_X;
			}
			else
			{
				renderblocks.field_147816_C = renderblocks.field_147845_a.func_147439_a(x + 1, y, z - 1).func_149685_I();
				renderblocks.field_147827_W = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z - 1);
			}

			if (!opaqueCornerD && !opaqueCornerB)
			{
				renderblocks.field_147811_E = renderblocks.field_147810_D;
				renderblocks.field_147834_Y = renderblocks.field_147835_X;
			}
			else
			{
				renderblocks.field_147811_E = renderblocks.field_147845_a.func_147439_a(x + 1, y, z + 1).func_149685_I();
				renderblocks.field_147834_Y = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z + 1);
			}

			// Puts y back to the block's own layer. The later neighbor tests and renderFace all
			// rely on the original y, so without this the face would be drawn one block too low.
			if (renderblocks.field_147855_j <= 0.0D) ++y;
			int tempBrightness = masterBrightness;

			// A face on the cell boundary, or one whose neighbor fails the func_149662_c test,
			// takes the neighbor's brightness instead of masterBrightness.
			if (renderblocks.field_147855_j <= 0.0D || !renderblocks.field_147845_a.func_147439_a(x, y - 1, z).func_149662_c())
			{
				tempBrightness = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z);
			}

			// Each corner averages four func_149685_I samples: two edges, one diagonal and the
			// block across the face. For example, 1.0, 1.0, 0.2 and 0.6 give 2.8 / 4 = 0.7. Every
			// shared renderblocks field this face reads was written above within the same block,
			// so the order of faces and skipped faces never leak stale samples into it.
			float aoLightValue = renderblocks.field_147845_a.func_147439_a(x, y - 1, z).func_149685_I();
			colorTL = (renderblocks.field_147884_z + renderblocks.field_147886_y + renderblocks.field_147815_B + aoLightValue) / 4.0F;
			colorTR = (renderblocks.field_147815_B + aoLightValue + renderblocks.field_147811_E + renderblocks.field_147810_D) / 4.0F;
			colorBR = (aoLightValue + renderblocks.field_147814_A + renderblocks.field_147810_D + renderblocks.field_147816_C) / 4.0F;
			colorBL = (renderblocks.field_147886_y + renderblocks.field_147888_x + aoLightValue + renderblocks.field_147814_A) / 4.0F;

			// Each corner brightness is combined from three neighbor brightnesses plus
			// tempBrightness through func_147778_a. Fields al, am, an and ao feed vertices 0 to 3
			// in render(), so each must match the vertex order in renderBottom.
			renderblocks.field_147864_al = renderblocks.func_147778_a(renderblocks.field_147826_T, renderblocks.field_147831_S, renderblocks.field_147828_V, tempBrightness);
			renderblocks.field_147870_ao = renderblocks.func_147778_a(renderblocks.field_147828_V, renderblocks.field_147834_Y, renderblocks.field_147835_X, tempBrightness);
			renderblocks.field_147876_an = renderblocks.func_147778_a(renderblocks.field_147825_U, renderblocks.field_147835_X, renderblocks.field_147827_W, tempBrightness);
			renderblocks.field_147874_am = renderblocks.func_147778_a(renderblocks.field_147831_S, renderblocks.field_147832_R, renderblocks.field_147825_U, tempBrightness);

			// The bottom face's shade factor is 0.5, so a red channel of 0.2 starts at 0.1 before
			// the corner factor is applied.
			if (useColorTint)
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = valR * 0.5F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = valG * 0.5F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = valB * 0.5F;
			}
			else
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = 0.5F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = 0.5F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = 0.5F;
			}

			// The corner factor scales all three channels of one vertex slot. colorTL goes to
			// vertex 0, colorBL to vertex 1, colorBR to vertex 2 and colorTR to vertex 3. The
			// names are slot labels only, and each face assigns them in its own layout. For
			// example, 0.1 multiplied by a colorTL of 0.7 gives 0.07.
			renderblocks.field_147872_ap *= colorTL;
			renderblocks.field_147846_at *= colorTL;
			renderblocks.field_147854_ax *= colorTL;
			renderblocks.field_147852_aq *= colorBL;
			renderblocks.field_147860_au *= colorBL;
			renderblocks.field_147841_ay *= colorBL;
			renderblocks.field_147850_ar *= colorBR;
			renderblocks.field_147858_av *= colorBR;
			renderblocks.field_147839_az *= colorBR;
			renderblocks.field_147848_as *= colorTR;
			renderblocks.field_147856_aw *= colorTR;
			renderblocks.field_147833_aA *= colorTR;

			// The corner fields must be fully set before this call, because render() reads them
			// while emitting the four vertices.
			this.renderFace(renderblocks, block, x, y, z, 0);
		}

		/* Top */
		if (!this.faceSkip[1] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x, y + 1, z, 1)))
		{
			//Grab the AO light values
			if (renderblocks.field_147857_k >= 1.0D) ++y;
			// This branch mirrors the bottom face. When the upper bound field_147857_k is 1 or
			// more, y was moved up one so the samples come from the layer above.
			renderblocks.field_147880_aa = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z);
			renderblocks.field_147885_ae = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z);
			renderblocks.field_147878_ac = block.func_149677_c(renderblocks.field_147845_a, x, y, z - 1);
			renderblocks.field_147887_af = block.func_149677_c(renderblocks.field_147845_a, x, y, z + 1);
			renderblocks.field_147813_G = renderblocks.field_147845_a.func_147439_a(x - 1, y, z).func_149685_I();
			renderblocks.field_147824_K = renderblocks.field_147845_a.func_147439_a(x + 1, y, z).func_149685_I();
			renderblocks.field_147822_I = renderblocks.field_147845_a.func_147439_a(x, y, z - 1).func_149685_I();
			renderblocks.field_147817_L = renderblocks.field_147845_a.func_147439_a(x, y, z + 1).func_149685_I();
			// The flags come from the four blocks diagonally above the edges. They are combined
			// pairwise exactly as on the bottom face.
			boolean opaqueCornerB = renderblocks.field_147845_a.func_147439_a(x + 1, y + 1, z).func_149751_l();
			boolean opaqueCornerA = renderblocks.field_147845_a.func_147439_a(x - 1, y + 1, z).func_149751_l();
			boolean opaqueCornerD = renderblocks.field_147845_a.func_147439_a(x, y + 1, z + 1).func_149751_l();
			boolean opaqueCornerC = renderblocks.field_147845_a.func_147439_a(x, y + 1, z - 1).func_149751_l();

			if (!opaqueCornerC && !opaqueCornerA)
			{
				renderblocks.field_147812_F = renderblocks.field_147813_G;
				renderblocks.field_147836_Z = renderblocks.field_147880_aa;
			}
			else
			{
				renderblocks.field_147812_F = renderblocks.field_147845_a.func_147439_a(x - 1, y, z - 1).func_149685_I();
				renderblocks.field_147836_Z = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z - 1);
			}

			if (!opaqueCornerC && !opaqueCornerB)
			{
				renderblocks.field_147823_J = renderblocks.field_147824_K;
				renderblocks.field_147879_ad = renderblocks.field_147885_ae;
			}
			else
			{
				renderblocks.field_147823_J = renderblocks.field_147845_a.func_147439_a(x + 1, y, z - 1).func_149685_I();
				renderblocks.field_147879_ad = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z - 1);
			}

			if (!opaqueCornerD && !opaqueCornerA)
			{
				renderblocks.field_147821_H = renderblocks.field_147813_G;
				renderblocks.field_147881_ab = renderblocks.field_147880_aa;
			}
			else
			{
				renderblocks.field_147821_H = renderblocks.field_147845_a.func_147439_a(x - 1, y, z + 1).func_149685_I();
				renderblocks.field_147881_ab = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z + 1);
			}

			if (!opaqueCornerD && !opaqueCornerB)
			{
				renderblocks.field_147818_M = renderblocks.field_147824_K;
				renderblocks.field_147882_ag = renderblocks.field_147885_ae;
			}
			else
			{
				renderblocks.field_147818_M = renderblocks.field_147845_a.func_147439_a(x + 1, y, z + 1).func_149685_I();
				renderblocks.field_147882_ag = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z + 1);
			}

			// Restores y before the brightness choice and renderFace, which both expect the
			// block's own layer.
			if (renderblocks.field_147857_k >= 1.0D) --y;
			int tempBrightness = masterBrightness;

			if (renderblocks.field_147857_k >= 1.0D || !renderblocks.field_147845_a.func_147439_a(x, y + 1, z).func_149662_c())
			{
				tempBrightness = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z);
			}

			// The corner factors are assigned to different slot names than on the bottom face,
			// because renderTop emits its vertices in a different geometric order. The
			// slot-to-vertex mapping in render() stays the same.
			float aoLightValue = renderblocks.field_147845_a.func_147439_a(x, y + 1, z).func_149685_I();
			colorTR = (renderblocks.field_147821_H + renderblocks.field_147813_G + renderblocks.field_147817_L + aoLightValue) / 4.0F;
			colorTL = (renderblocks.field_147817_L + aoLightValue + renderblocks.field_147818_M + renderblocks.field_147824_K) / 4.0F;
			colorBL = (aoLightValue + renderblocks.field_147822_I + renderblocks.field_147824_K + renderblocks.field_147823_J) / 4.0F;
			colorBR = (renderblocks.field_147813_G + renderblocks.field_147812_F + aoLightValue + renderblocks.field_147822_I) / 4.0F;

			renderblocks.field_147870_ao = renderblocks.func_147778_a(renderblocks.field_147881_ab, renderblocks.field_147880_aa, renderblocks.field_147887_af, tempBrightness);
			renderblocks.field_147864_al = renderblocks.func_147778_a(renderblocks.field_147887_af, renderblocks.field_147882_ag, renderblocks.field_147885_ae, tempBrightness);
			renderblocks.field_147874_am = renderblocks.func_147778_a(renderblocks.field_147878_ac, renderblocks.field_147885_ae, renderblocks.field_147879_ad, tempBrightness);
			renderblocks.field_147876_an = renderblocks.func_147778_a(renderblocks.field_147880_aa, renderblocks.field_147836_Z, renderblocks.field_147878_ac, tempBrightness);

			// There is no shade factor and no useColorTint check here, so the top face keeps the
			// full channel values, or 1.0 per channel with a 0xFFFFFF color.
			renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = valR;
			renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = valG;
			renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = valB;

			renderblocks.field_147872_ap *= colorTL;
			renderblocks.field_147846_at *= colorTL;
			renderblocks.field_147854_ax *= colorTL;
			renderblocks.field_147852_aq *= colorBL;
			renderblocks.field_147860_au *= colorBL;
			renderblocks.field_147841_ay *= colorBL;
			renderblocks.field_147850_ar *= colorBR;
			renderblocks.field_147858_av *= colorBR;
			renderblocks.field_147839_az *= colorBR;
			renderblocks.field_147848_as *= colorTR;
			renderblocks.field_147856_aw *= colorTR;
			renderblocks.field_147833_aA *= colorTR;

			// Side 1 makes renderFace use the upper coordinate rY[1] and the uvRotateTop and
			// uvFlipTop settings.
			this.renderFace(renderblocks, block, x, y, z, 1);
		}

		/*
		 ************************************* Z-Axis Quadrant *************************************
		 *************************************** North/South ***************************************
		 *******************************************************************************************
		 */

		/* North */
		if (!this.faceSkip[2] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x, y, z - 1, 2)))
		{
			// When the lower z bound field_147851_l is 0 or less, z is moved one step north. The
			// samples below then describe the layer the face touches.
			if (renderblocks.field_147851_l <= 0.0D) --z;

			// The x and y edge neighbors in the sampled layer. These field names are also used by
			// the bottom, top and east faces, and are rewritten here before being read.
			renderblocks.field_147819_N = renderblocks.field_147845_a.func_147439_a(x - 1, y, z).func_149685_I();
			renderblocks.field_147814_A = renderblocks.field_147845_a.func_147439_a(x, y - 1, z).func_149685_I();
			renderblocks.field_147822_I = renderblocks.field_147845_a.func_147439_a(x, y + 1, z).func_149685_I();
			renderblocks.field_147820_O = renderblocks.field_147845_a.func_147439_a(x + 1, y, z).func_149685_I();
			renderblocks.field_147883_ah = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z);
			renderblocks.field_147825_U = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z);
			renderblocks.field_147878_ac = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z);
			renderblocks.field_147866_ai = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z);
			// The diagonals for this face lie in the z - 1 plane, around the face's edges.
			boolean opaqueCornerB = renderblocks.field_147845_a.func_147439_a(x + 1, y, z - 1).func_149751_l();
			boolean opaqueCornerA = renderblocks.field_147845_a.func_147439_a(x - 1, y, z - 1).func_149751_l();
			boolean opaqueCornerD = renderblocks.field_147845_a.func_147439_a(x, y + 1, z - 1).func_149751_l();
			boolean opaqueCornerC = renderblocks.field_147845_a.func_147439_a(x, y - 1, z - 1).func_149751_l();

			// The same rule as on the bottom face: the edge values are reused unless either flag
			// for that corner is true.
			if (!opaqueCornerA && !opaqueCornerC)
			{
				renderblocks.field_147888_x = renderblocks.field_147819_N;
				renderblocks.field_147832_R = renderblocks.field_147883_ah;
			}
			else
			{
				renderblocks.field_147888_x = renderblocks.field_147845_a.func_147439_a(x - 1, y - 1, z).func_149685_I();
				renderblocks.field_147832_R = block.func_149677_c(renderblocks.field_147845_a, x - 1, y - 1, z);
			}

			if (!opaqueCornerA && !opaqueCornerD)
			{
				renderblocks.field_147812_F = renderblocks.field_147819_N;
				renderblocks.field_147836_Z = renderblocks.field_147883_ah;
			}
			else
			{
				renderblocks.field_147812_F = renderblocks.field_147845_a.func_147439_a(x - 1, y + 1, z).func_149685_I();
				renderblocks.field_147836_Z = block.func_149677_c(renderblocks.field_147845_a, x - 1, y + 1, z);
			}

			if (!opaqueCornerB && !opaqueCornerC)
			{
				renderblocks.field_147816_C = renderblocks.field_147820_O;
				renderblocks.field_147827_W = renderblocks.field_147866_ai;
			}
			else
			{
				renderblocks.field_147816_C = renderblocks.field_147845_a.func_147439_a(x + 1, y - 1, z).func_149685_I();
				renderblocks.field_147827_W = block.func_149677_c(renderblocks.field_147845_a, x + 1, y - 1, z);
			}

			if (!opaqueCornerB && !opaqueCornerD)
			{
				renderblocks.field_147823_J = renderblocks.field_147820_O;
				renderblocks.field_147879_ad = renderblocks.field_147866_ai;
			}
			else
			{
				renderblocks.field_147823_J = renderblocks.field_147845_a.func_147439_a(x + 1, y + 1, z).func_149685_I();
				renderblocks.field_147879_ad = block.func_149677_c(renderblocks.field_147845_a, x + 1, y + 1, z);
			}

			// Restores z so the following brightness test and renderFace work on the block's own
			// position.
			if (renderblocks.field_147851_l <= 0.0D) ++z;
			int tempBrightness = masterBrightness;

			// When the face lies inside the cell, meaning field_147851_l is above 0, and the
			// neighbor passes the func_149662_c test, masterBrightness is kept.
			if (renderblocks.field_147851_l <= 0.0D || !renderblocks.field_147845_a.func_147439_a(x, y, z - 1).func_149662_c())
			{
				tempBrightness = block.func_149677_c(renderblocks.field_147845_a, x, y, z - 1);
			}

			float aoLightValue = renderblocks.field_147845_a.func_147439_a(x, y, z - 1).func_149685_I();

			// In the full-block case each vertex uses its corner's four-sample average and its
			// combined brightness directly, with no interpolation.
			if (fullBlock)
			{
				colorTL = (renderblocks.field_147819_N + renderblocks.field_147812_F + aoLightValue + renderblocks.field_147822_I) / 4.0F;
				colorBL = (aoLightValue + renderblocks.field_147822_I + renderblocks.field_147820_O + renderblocks.field_147823_J) / 4.0F;
				colorBR = (renderblocks.field_147814_A + aoLightValue + renderblocks.field_147816_C + renderblocks.field_147820_O) / 4.0F;
				colorTR = (renderblocks.field_147888_x + renderblocks.field_147819_N + renderblocks.field_147814_A + aoLightValue) / 4.0F;
				renderblocks.field_147864_al = renderblocks.func_147778_a(renderblocks.field_147883_ah, renderblocks.field_147836_Z, renderblocks.field_147878_ac, tempBrightness);
				renderblocks.field_147874_am = renderblocks.func_147778_a(renderblocks.field_147878_ac, renderblocks.field_147866_ai, renderblocks.field_147879_ad, tempBrightness);
				renderblocks.field_147876_an = renderblocks.func_147778_a(renderblocks.field_147825_U, renderblocks.field_147827_W, renderblocks.field_147866_ai, tempBrightness);
				renderblocks.field_147870_ao = renderblocks.func_147778_a(renderblocks.field_147832_R, renderblocks.field_147883_ah, renderblocks.field_147825_U, tempBrightness);
			}
			else
			{
				// For other shapes, the four corner averages of the whole cell are computed first.
				// Each vertex is then blended from them by where the face's bounds fall inside the
				// cell.
				float cornerWeight0 = (renderblocks.field_147819_N + renderblocks.field_147812_F + aoLightValue + renderblocks.field_147822_I) / 4.0F;
				float cornerWeight1 = (aoLightValue + renderblocks.field_147822_I + renderblocks.field_147820_O + renderblocks.field_147823_J) / 4.0F;
				float cornerWeight2 = (renderblocks.field_147814_A + aoLightValue + renderblocks.field_147816_C + renderblocks.field_147820_O) / 4.0F;
				float cornerWeight3 = (renderblocks.field_147888_x + renderblocks.field_147819_N + renderblocks.field_147814_A + aoLightValue) / 4.0F;

				// A bilinear blend whose four weights always add up to 1. For example, with
				// field_147857_k = 1 and field_147859_h = 0.25, colorTL = 0.75 * cornerWeight0 +
				// 0.25 * cornerWeight1, and the last two terms are zero. With bounds 0 and 1, each
				// vertex gets exactly one corner average.
				colorTL = (float)(cornerWeight0 * renderblocks.field_147857_k * (1.0D - renderblocks.field_147859_h) + cornerWeight1 * renderblocks.field_147857_k * renderblocks.field_147859_h + cornerWeight2 * (1.0D - renderblocks.field_147857_k) * renderblocks.field_147859_h + cornerWeight3 * (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147859_h));
				colorBL = (float)(cornerWeight0 * renderblocks.field_147857_k * (1.0D - renderblocks.field_147861_i) + cornerWeight1 * renderblocks.field_147857_k * renderblocks.field_147861_i + cornerWeight2 * (1.0D - renderblocks.field_147857_k) * renderblocks.field_147861_i + cornerWeight3 * (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147861_i));
				colorBR = (float)(cornerWeight0 * renderblocks.field_147855_j * (1.0D - renderblocks.field_147861_i) + cornerWeight1 * renderblocks.field_147855_j * renderblocks.field_147861_i + cornerWeight2 * (1.0D - renderblocks.field_147855_j) * renderblocks.field_147861_i + cornerWeight3 * (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147861_i));
				colorTR = (float)(cornerWeight0 * renderblocks.field_147855_j * (1.0D - renderblocks.field_147859_h) + cornerWeight1 * renderblocks.field_147855_j * renderblocks.field_147859_h + cornerWeight2 * (1.0D - renderblocks.field_147855_j) * renderblocks.field_147859_h + cornerWeight3 * (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147859_h));
				// The full-cell brightness at each of the four corners. They are computed from the
				// same inputs as the full-block branch, before being blended.
				int brightness0 = renderblocks.func_147778_a(renderblocks.field_147883_ah, renderblocks.field_147836_Z, renderblocks.field_147878_ac, tempBrightness);
				int brightness1 = renderblocks.func_147778_a(renderblocks.field_147878_ac, renderblocks.field_147866_ai, renderblocks.field_147879_ad, tempBrightness);
				int brightness2 = renderblocks.func_147778_a(renderblocks.field_147825_U, renderblocks.field_147827_W, renderblocks.field_147866_ai, tempBrightness);
				int brightness3 = renderblocks.func_147778_a(renderblocks.field_147832_R, renderblocks.field_147883_ah, renderblocks.field_147825_U, tempBrightness);
				// func_147727_a receives the four corner brightnesses together with the same four
				// weights used for the matching color. Brightness and color therefore blend the
				// same way at each vertex.
				renderblocks.field_147864_al = renderblocks.func_147727_a(brightness0, brightness1, brightness2, brightness3, renderblocks.field_147857_k * (1.0 - renderblocks.field_147859_h), renderblocks.field_147857_k * renderblocks.field_147859_h, (1.0 - renderblocks.field_147857_k) * renderblocks.field_147859_h, (1.0 - renderblocks.field_147857_k) * (1.0 - renderblocks.field_147859_h));
				renderblocks.field_147874_am = renderblocks.func_147727_a(brightness0, brightness1, brightness2, brightness3, renderblocks.field_147857_k * (1.0 - renderblocks.field_147861_i), renderblocks.field_147857_k * renderblocks.field_147861_i, (1.0 - renderblocks.field_147857_k) * renderblocks.field_147861_i, (1.0 - renderblocks.field_147857_k) * (1.0 - renderblocks.field_147861_i));
				renderblocks.field_147876_an = renderblocks.func_147727_a(brightness0, brightness1, brightness2, brightness3, renderblocks.field_147855_j * (1.0 - renderblocks.field_147861_i), renderblocks.field_147855_j * renderblocks.field_147861_i, (1.0 - renderblocks.field_147855_j) * renderblocks.field_147861_i, (1.0 - renderblocks.field_147855_j) * (1.0 - renderblocks.field_147861_i));
				renderblocks.field_147870_ao = renderblocks.func_147727_a(brightness0, brightness1, brightness2, brightness3, renderblocks.field_147855_j * (1.0 - renderblocks.field_147859_h), renderblocks.field_147855_j * renderblocks.field_147859_h, (1.0 - renderblocks.field_147855_j) * renderblocks.field_147859_h, (1.0 - renderblocks.field_147855_j) * (1.0 - renderblocks.field_147859_h));
			}

			// The north and south faces use a shade factor of 0.8, so a channel of 0.5 starts at
			// 0.4.
			if (useColorTint)
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = valR * 0.8F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = valG * 0.8F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = valB * 0.8F;
			}
			else
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = 0.8F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = 0.8F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = 0.8F;
			}

			renderblocks.field_147872_ap *= colorTL;
			renderblocks.field_147846_at *= colorTL;
			renderblocks.field_147854_ax *= colorTL;
			renderblocks.field_147852_aq *= colorBL;
			renderblocks.field_147860_au *= colorBL;
			renderblocks.field_147841_ay *= colorBL;
			renderblocks.field_147850_ar *= colorBR;
			renderblocks.field_147858_av *= colorBR;
			renderblocks.field_147839_az *= colorBR;
			renderblocks.field_147848_as *= colorTR;
			renderblocks.field_147856_aw *= colorTR;
			renderblocks.field_147833_aA *= colorTR;
			// Side 2 makes renderFace use the lower z coordinate rZ[0] and the north rotate and
			// flip settings.
			this.renderFace(renderblocks, block, x, y, z, 2);
		}

		/* South */
		if (!this.faceSkip[3] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x, y, z + 1, 3)))
		{
			// The same sampling idea as north: when the upper z bound field_147853_m is 1 or more,
			// z moves one step south.
			if (renderblocks.field_147853_m >= 1.0D) ++z;

			renderblocks.field_147830_P = renderblocks.field_147845_a.func_147439_a(x - 1, y, z).func_149685_I();
			renderblocks.field_147829_Q = renderblocks.field_147845_a.func_147439_a(x + 1, y, z).func_149685_I();
			renderblocks.field_147815_B = renderblocks.field_147845_a.func_147439_a(x, y - 1, z).func_149685_I();
			renderblocks.field_147817_L = renderblocks.field_147845_a.func_147439_a(x, y + 1, z).func_149685_I();
			renderblocks.field_147868_aj = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z);
			renderblocks.field_147862_ak = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z);
			renderblocks.field_147828_V = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z);
			renderblocks.field_147887_af = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z);
			// The diagonals are taken in the z + 1 plane, around this face's edges.
			boolean opaqueCornerB = renderblocks.field_147845_a.func_147439_a(x + 1, y, z + 1).func_149751_l();
			boolean opaqueCornerA = renderblocks.field_147845_a.func_147439_a(x - 1, y, z + 1).func_149751_l();
			boolean opaqueCornerD = renderblocks.field_147845_a.func_147439_a(x, y + 1, z + 1).func_149751_l();
			boolean opaqueCornerC = renderblocks.field_147845_a.func_147439_a(x, y - 1, z + 1).func_149751_l();

			if (!opaqueCornerA && !opaqueCornerC)
			{
				renderblocks.field_147884_z = renderblocks.field_147830_P;
				renderblocks.field_147826_T = renderblocks.field_147868_aj;
			}
			else
			{
				renderblocks.field_147884_z = renderblocks.field_147845_a.func_147439_a(x - 1, y - 1, z).func_149685_I();
				renderblocks.field_147826_T = block.func_149677_c(renderblocks.field_147845_a, x - 1, y - 1, z);
			}

			if (!opaqueCornerA && !opaqueCornerD)
			{
				renderblocks.field_147821_H = renderblocks.field_147830_P;
				renderblocks.field_147881_ab = renderblocks.field_147868_aj;
			}
			else
			{
				renderblocks.field_147821_H = renderblocks.field_147845_a.func_147439_a(x - 1, y + 1, z).func_149685_I();
				renderblocks.field_147881_ab = block.func_149677_c(renderblocks.field_147845_a, x - 1, y + 1, z);
			}

			if (!opaqueCornerB && !opaqueCornerC)
			{
				renderblocks.field_147811_E = renderblocks.field_147829_Q;
				renderblocks.field_147834_Y = renderblocks.field_147862_ak;
			}
			else
			{
				renderblocks.field_147811_E = renderblocks.field_147845_a.func_147439_a(x + 1, y - 1, z).func_149685_I();
				renderblocks.field_147834_Y = block.func_149677_c(renderblocks.field_147845_a, x + 1, y - 1, z);
			}

			if (!opaqueCornerB && !opaqueCornerD)
			{
				renderblocks.field_147818_M = renderblocks.field_147829_Q;
				renderblocks.field_147882_ag = renderblocks.field_147862_ak;
			}
			else
			{
				renderblocks.field_147818_M = renderblocks.field_147845_a.func_147439_a(x + 1, y + 1, z).func_149685_I();
				renderblocks.field_147882_ag = block.func_149677_c(renderblocks.field_147845_a, x + 1, y + 1, z);
			}

			// z must be restored here, or the later neighbor test and the drawn face would both be
			// shifted one block.
			if (renderblocks.field_147853_m >= 1.0D) --z;
			int tempBrightness = masterBrightness;

			if (renderblocks.field_147853_m >= 1.0D || !renderblocks.field_147845_a.func_147439_a(x, y, z + 1).func_149662_c())
			{
				tempBrightness = block.func_149677_c(renderblocks.field_147845_a, x, y, z + 1);
			}

			float aoLightValue = renderblocks.field_147845_a.func_147439_a(x, y, z + 1).func_149685_I();

			// The slot layout differs from north because renderSouth walks its vertices in another
			// order. Vertex 0 takes the corner formed with field_147830_P and field_147821_H.
			if (fullBlock)
			{
				colorTL = (renderblocks.field_147830_P + renderblocks.field_147821_H + aoLightValue + renderblocks.field_147817_L) / 4.0F;
				colorTR = (aoLightValue + renderblocks.field_147817_L + renderblocks.field_147829_Q + renderblocks.field_147818_M) / 4.0F;
				colorBR = (renderblocks.field_147815_B + aoLightValue + renderblocks.field_147811_E + renderblocks.field_147829_Q) / 4.0F;
				colorBL = (renderblocks.field_147884_z + renderblocks.field_147830_P + renderblocks.field_147815_B + aoLightValue) / 4.0F;
				renderblocks.field_147864_al = renderblocks.func_147778_a(renderblocks.field_147868_aj, renderblocks.field_147881_ab, renderblocks.field_147887_af, tempBrightness);
				renderblocks.field_147870_ao = renderblocks.func_147778_a(renderblocks.field_147887_af, renderblocks.field_147862_ak, renderblocks.field_147882_ag, tempBrightness);
				renderblocks.field_147876_an = renderblocks.func_147778_a(renderblocks.field_147828_V, renderblocks.field_147834_Y, renderblocks.field_147862_ak, tempBrightness);
				renderblocks.field_147874_am = renderblocks.func_147778_a(renderblocks.field_147826_T, renderblocks.field_147868_aj, renderblocks.field_147828_V, tempBrightness);
			}
			else
			{
				float cornerWeight0 = (renderblocks.field_147830_P + renderblocks.field_147821_H + aoLightValue + renderblocks.field_147817_L) / 4.0F;
				float cornerWeight1 = (aoLightValue + renderblocks.field_147817_L + renderblocks.field_147829_Q + renderblocks.field_147818_M) / 4.0F;
				float cornerWeight2 = (renderblocks.field_147815_B + aoLightValue + renderblocks.field_147811_E + renderblocks.field_147829_Q) / 4.0F;
				float cornerWeight3 = (renderblocks.field_147884_z + renderblocks.field_147830_P + renderblocks.field_147815_B + aoLightValue) / 4.0F;

				// The same bilinear blend as north, but the slots pair with different bounds.
				// colorBL uses field_147855_j with field_147859_h, while colorTR uses
				// field_147857_k with field_147861_i.
				colorTL = (float)(cornerWeight0 * renderblocks.field_147857_k * (1.0D - renderblocks.field_147859_h) + cornerWeight1 * renderblocks.field_147857_k * renderblocks.field_147859_h + cornerWeight2 * (1.0D - renderblocks.field_147857_k) * renderblocks.field_147859_h + cornerWeight3 * (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147859_h));
				colorBL = (float)(cornerWeight0 * renderblocks.field_147855_j * (1.0D - renderblocks.field_147859_h) + cornerWeight1 * renderblocks.field_147855_j * renderblocks.field_147859_h + cornerWeight2 * (1.0D - renderblocks.field_147855_j) * renderblocks.field_147859_h + cornerWeight3 * (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147859_h));
				colorBR = (float)(cornerWeight0 * renderblocks.field_147855_j * (1.0D - renderblocks.field_147861_i) + cornerWeight1 * renderblocks.field_147855_j * renderblocks.field_147861_i + cornerWeight2 * (1.0D - renderblocks.field_147855_j) * renderblocks.field_147861_i + cornerWeight3 * (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147861_i));
				colorTR = (float)(cornerWeight0 * renderblocks.field_147857_k * (1.0D - renderblocks.field_147861_i) + cornerWeight1 * renderblocks.field_147857_k * renderblocks.field_147861_i + cornerWeight2 * (1.0D - renderblocks.field_147857_k) * renderblocks.field_147861_i + cornerWeight3 * (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147861_i));
				int brightness0 = renderblocks.func_147778_a(renderblocks.field_147868_aj, renderblocks.field_147881_ab, renderblocks.field_147887_af, tempBrightness);
				int brightness1 = renderblocks.func_147778_a(renderblocks.field_147887_af, renderblocks.field_147862_ak, renderblocks.field_147882_ag, tempBrightness);
				int brightness2 = renderblocks.func_147778_a(renderblocks.field_147828_V, renderblocks.field_147834_Y, renderblocks.field_147862_ak, tempBrightness);
				int brightness3 = renderblocks.func_147778_a(renderblocks.field_147826_T, renderblocks.field_147868_aj, renderblocks.field_147828_V, tempBrightness);
				// Here the corner brightnesses are passed in the order 0, 3, 2, 1, with their
				// weights reordered to match. Each brightness therefore stays paired with the
				// weight of the corner it came from.
				renderblocks.field_147864_al = renderblocks.func_147727_a(brightness0, brightness3, brightness2, brightness1, renderblocks.field_147857_k * (1.0 - renderblocks.field_147859_h), (1.0 - renderblocks.field_147857_k) * (1.0 - renderblocks.field_147859_h), (1.0 - renderblocks.field_147857_k) * renderblocks.field_147859_h, renderblocks.field_147857_k * renderblocks.field_147859_h);
				renderblocks.field_147874_am = renderblocks.func_147727_a(brightness0, brightness3, brightness2, brightness1, renderblocks.field_147855_j * (1.0 - renderblocks.field_147859_h), (1.0 - renderblocks.field_147855_j) * (1.0 - renderblocks.field_147859_h), (1.0 - renderblocks.field_147855_j) * renderblocks.field_147859_h, renderblocks.field_147855_j * renderblocks.field_147859_h);
				renderblocks.field_147876_an = renderblocks.func_147727_a(brightness0, brightness3, brightness2, brightness1, renderblocks.field_147855_j * (1.0 - renderblocks.field_147861_i), (1.0 - renderblocks.field_147855_j) * (1.0 - renderblocks.field_147861_i), (1.0 - renderblocks.field_147855_j) * renderblocks.field_147861_i, renderblocks.field_147855_j * renderblocks.field_147861_i);
				renderblocks.field_147870_ao = renderblocks.func_147727_a(brightness0, brightness3, brightness2, brightness1, renderblocks.field_147857_k * (1.0 - renderblocks.field_147861_i), (1.0 - renderblocks.field_147857_k) * (1.0 - renderblocks.field_147861_i), (1.0 - renderblocks.field_147857_k) * renderblocks.field_147861_i, renderblocks.field_147857_k * renderblocks.field_147861_i);
			}

			// The same 0.8 factor as north, so opposite faces along z get equal shading.
			if (useColorTint)
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = valR * 0.8F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = valG * 0.8F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = valB * 0.8F;
			}
			else
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = 0.8F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = 0.8F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = 0.8F;
			}

			renderblocks.field_147872_ap *= colorTL;
			renderblocks.field_147846_at *= colorTL;
			renderblocks.field_147854_ax *= colorTL;
			renderblocks.field_147852_aq *= colorBL;
			renderblocks.field_147860_au *= colorBL;
			renderblocks.field_147841_ay *= colorBL;
			renderblocks.field_147850_ar *= colorBR;
			renderblocks.field_147858_av *= colorBR;
			renderblocks.field_147839_az *= colorBR;
			renderblocks.field_147848_as *= colorTR;
			renderblocks.field_147856_aw *= colorTR;
			renderblocks.field_147833_aA *= colorTR;
			this.renderFace(renderblocks, block, x, y, z, 3);
		}

		/*
		 ************************************* X-Axis Quadrant *************************************
		 **************************************** West/East ****************************************
		 *******************************************************************************************
		 */

		/* West */
		if (!this.faceSkip[4] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x - 1, y, z, 4)))
		{
			// When the lower x bound field_147859_h is 0 or less, x moves one step west, and the
			// samples come from the column the face touches.
			if (renderblocks.field_147859_h <= 0.0D) --x;

			renderblocks.field_147886_y = renderblocks.field_147845_a.func_147439_a(x, y - 1, z).func_149685_I();
			renderblocks.field_147819_N = renderblocks.field_147845_a.func_147439_a(x, y, z - 1).func_149685_I();
			renderblocks.field_147830_P = renderblocks.field_147845_a.func_147439_a(x, y, z + 1).func_149685_I();
			renderblocks.field_147813_G = renderblocks.field_147845_a.func_147439_a(x, y + 1, z).func_149685_I();
			renderblocks.field_147831_S = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z);
			renderblocks.field_147883_ah = block.func_149677_c(renderblocks.field_147845_a, x, y, z - 1);
			renderblocks.field_147868_aj = block.func_149677_c(renderblocks.field_147845_a, x, y, z + 1);
			renderblocks.field_147880_aa = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z);
			// The diagonals are taken in the x - 1 plane. Flags B and A are above and below, and D
			// and C are the z - 1 and z + 1 sides.
			boolean opaqueCornerB = renderblocks.field_147845_a.func_147439_a(x - 1, y + 1, z).func_149751_l();
			boolean opaqueCornerA = renderblocks.field_147845_a.func_147439_a(x - 1, y - 1, z).func_149751_l();
			boolean opaqueCornerD = renderblocks.field_147845_a.func_147439_a(x - 1, y, z - 1).func_149751_l();
			boolean opaqueCornerC = renderblocks.field_147845_a.func_147439_a(x - 1, y, z + 1).func_149751_l();

			if (!opaqueCornerD && !opaqueCornerA)
			{
				renderblocks.field_147888_x = renderblocks.field_147819_N;
				renderblocks.field_147832_R = renderblocks.field_147883_ah;
			}
			else
			{
				renderblocks.field_147888_x = renderblocks.field_147845_a.func_147439_a(x, y - 1, z - 1).func_149685_I();
				renderblocks.field_147832_R = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z - 1);
			}

			if (!opaqueCornerC && !opaqueCornerA)
			{
				renderblocks.field_147884_z = renderblocks.field_147830_P;
				renderblocks.field_147826_T = renderblocks.field_147868_aj;
			}
			else
			{
				renderblocks.field_147884_z = renderblocks.field_147845_a.func_147439_a(x, y - 1, z + 1).func_149685_I();
				renderblocks.field_147826_T = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z + 1);
			}

			if (!opaqueCornerD && !opaqueCornerB)
			{
				renderblocks.field_147812_F = renderblocks.field_147819_N;
				renderblocks.field_147836_Z = renderblocks.field_147883_ah;
			}
			else
			{
				renderblocks.field_147812_F = renderblocks.field_147845_a.func_147439_a(x, y + 1, z - 1).func_149685_I();
				renderblocks.field_147836_Z = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z - 1);
			}

			if (!opaqueCornerC && !opaqueCornerB)
			{
				renderblocks.field_147821_H = renderblocks.field_147830_P;
				renderblocks.field_147881_ab = renderblocks.field_147868_aj;
			}
			else
			{
				renderblocks.field_147821_H = renderblocks.field_147845_a.func_147439_a(x, y + 1, z + 1).func_149685_I();
				renderblocks.field_147881_ab = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z + 1);
			}

			// Restores x before the brightness choice and renderFace.
			if (renderblocks.field_147859_h <= 0.0D) ++x;
			int tempBrightness = masterBrightness;

			if (renderblocks.field_147859_h <= 0.0D || !renderblocks.field_147845_a.func_147439_a(x - 1, y, z).func_149662_c())
			{
				tempBrightness = block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z);
			}

			float aoLightValue = renderblocks.field_147845_a.func_147439_a(x - 1, y, z).func_149685_I();

			// In this face's layout, vertex 0 (colorTL) averages the neighbors toward z + 1 and
			// above, as assigned on the next line.
			if (fullBlock)
			{
				colorTR = (renderblocks.field_147886_y + renderblocks.field_147884_z + aoLightValue + renderblocks.field_147830_P) / 4.0F;
				colorTL = (aoLightValue + renderblocks.field_147830_P + renderblocks.field_147813_G + renderblocks.field_147821_H) / 4.0F;
				colorBL = (renderblocks.field_147819_N + aoLightValue + renderblocks.field_147812_F + renderblocks.field_147813_G) / 4.0F;
				colorBR = (renderblocks.field_147888_x + renderblocks.field_147886_y + renderblocks.field_147819_N + aoLightValue) / 4.0F;
				renderblocks.field_147870_ao = renderblocks.func_147778_a(renderblocks.field_147831_S, renderblocks.field_147826_T, renderblocks.field_147868_aj, tempBrightness);
				renderblocks.field_147864_al = renderblocks.func_147778_a(renderblocks.field_147868_aj, renderblocks.field_147880_aa, renderblocks.field_147881_ab, tempBrightness);
				renderblocks.field_147874_am = renderblocks.func_147778_a(renderblocks.field_147883_ah, renderblocks.field_147836_Z, renderblocks.field_147880_aa, tempBrightness);
				renderblocks.field_147876_an = renderblocks.func_147778_a(renderblocks.field_147832_R, renderblocks.field_147831_S, renderblocks.field_147883_ah, tempBrightness);
			}
			else
			{
				float cornerWeight0 = (renderblocks.field_147886_y + renderblocks.field_147884_z + aoLightValue + renderblocks.field_147830_P) / 4.0F;
				float cornerWeight1 = (aoLightValue + renderblocks.field_147830_P + renderblocks.field_147813_G + renderblocks.field_147821_H) / 4.0F;
				float cornerWeight2 = (renderblocks.field_147819_N + aoLightValue + renderblocks.field_147812_F + renderblocks.field_147813_G) / 4.0F;
				float cornerWeight3 = (renderblocks.field_147888_x + renderblocks.field_147886_y + renderblocks.field_147819_N + aoLightValue) / 4.0F;

				// Along this axis the blend runs over the y bound pair and the z bound pair. For
				// example, with field_147857_k = 1 and field_147853_m = 1, colorTL reduces to
				// cornerWeight1 alone.
				colorTL = (float)(cornerWeight1 * renderblocks.field_147857_k * renderblocks.field_147853_m + cornerWeight2 * renderblocks.field_147857_k * (1.0D - renderblocks.field_147853_m) + cornerWeight3 * (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147853_m) + cornerWeight0 * (1.0D - renderblocks.field_147857_k) * renderblocks.field_147853_m);
				colorBL = (float)(cornerWeight1 * renderblocks.field_147857_k * renderblocks.field_147851_l + cornerWeight2 * renderblocks.field_147857_k * (1.0D - renderblocks.field_147851_l) + cornerWeight3 * (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147851_l) + cornerWeight0 * (1.0D - renderblocks.field_147857_k) * renderblocks.field_147851_l);
				colorBR = (float)(cornerWeight1 * renderblocks.field_147855_j * renderblocks.field_147851_l + cornerWeight2 * renderblocks.field_147855_j * (1.0D - renderblocks.field_147851_l) + cornerWeight3 * (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147851_l) + cornerWeight0 * (1.0D - renderblocks.field_147855_j) * renderblocks.field_147851_l);
				colorTR = (float)(cornerWeight1 * renderblocks.field_147855_j * renderblocks.field_147853_m + cornerWeight2 * renderblocks.field_147855_j * (1.0D - renderblocks.field_147853_m) + cornerWeight3 * (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147853_m) + cornerWeight0 * (1.0D - renderblocks.field_147855_j) * renderblocks.field_147853_m);
				int brightness0 = renderblocks.func_147778_a(renderblocks.field_147831_S, renderblocks.field_147826_T, renderblocks.field_147868_aj, tempBrightness);
				int brightness1 = renderblocks.func_147778_a(renderblocks.field_147868_aj, renderblocks.field_147880_aa, renderblocks.field_147881_ab, tempBrightness);
				int brightness2 = renderblocks.func_147778_a(renderblocks.field_147883_ah, renderblocks.field_147836_Z, renderblocks.field_147880_aa, tempBrightness);
				int brightness3 = renderblocks.func_147778_a(renderblocks.field_147832_R, renderblocks.field_147831_S, renderblocks.field_147883_ah, tempBrightness);
				// The brightnesses go in starting from brightness1, in the same rotated order as
				// the cornerWeight terms in the color blend above.
				renderblocks.field_147864_al = renderblocks.func_147727_a(brightness1, brightness2, brightness3, brightness0, renderblocks.field_147857_k * renderblocks.field_147853_m, renderblocks.field_147857_k * (1.0D - renderblocks.field_147853_m), (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147853_m), (1.0D - renderblocks.field_147857_k) * renderblocks.field_147853_m);
				renderblocks.field_147874_am = renderblocks.func_147727_a(brightness1, brightness2, brightness3, brightness0, renderblocks.field_147857_k * renderblocks.field_147851_l, renderblocks.field_147857_k * (1.0D - renderblocks.field_147851_l), (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147851_l), (1.0D - renderblocks.field_147857_k) * renderblocks.field_147851_l);
				renderblocks.field_147876_an = renderblocks.func_147727_a(brightness1, brightness2, brightness3, brightness0, renderblocks.field_147855_j * renderblocks.field_147851_l, renderblocks.field_147855_j * (1.0D - renderblocks.field_147851_l), (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147851_l), (1.0D - renderblocks.field_147855_j) * renderblocks.field_147851_l);
				renderblocks.field_147870_ao = renderblocks.func_147727_a(brightness1, brightness2, brightness3, brightness0, renderblocks.field_147855_j * renderblocks.field_147853_m, renderblocks.field_147855_j * (1.0D - renderblocks.field_147853_m), (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147853_m), (1.0D - renderblocks.field_147855_j) * renderblocks.field_147853_m);
			}

			// The west and east faces use a shade factor of 0.6, the darkest except the bottom's
			// 0.5.
			if (useColorTint)
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = valR * 0.6F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = valG * 0.6F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = valB * 0.6F;
			}
			else
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = 0.6F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = 0.6F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = 0.6F;
			}

			renderblocks.field_147872_ap *= colorTL;
			renderblocks.field_147846_at *= colorTL;
			renderblocks.field_147854_ax *= colorTL;
			renderblocks.field_147852_aq *= colorBL;
			renderblocks.field_147860_au *= colorBL;
			renderblocks.field_147841_ay *= colorBL;
			renderblocks.field_147850_ar *= colorBR;
			renderblocks.field_147858_av *= colorBR;
			renderblocks.field_147839_az *= colorBR;
			renderblocks.field_147848_as *= colorTR;
			renderblocks.field_147856_aw *= colorTR;
			renderblocks.field_147833_aA *= colorTR;
			this.renderFace(renderblocks, block, x, y, z, 4);
		}

		/* East */
		if (!this.faceSkip[5] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x + 1, y, z, 5)))
		{
			// When the upper x bound field_147861_i is 1 or more, x moves one step east for
			// sampling.
			if (renderblocks.field_147861_i >= 1.0D) ++x;

			renderblocks.field_147810_D = renderblocks.field_147845_a.func_147439_a(x, y - 1, z).func_149685_I();
			renderblocks.field_147820_O = renderblocks.field_147845_a.func_147439_a(x, y, z - 1).func_149685_I();
			renderblocks.field_147829_Q = renderblocks.field_147845_a.func_147439_a(x, y, z + 1).func_149685_I();
			renderblocks.field_147824_K = renderblocks.field_147845_a.func_147439_a(x, y + 1, z).func_149685_I();
			renderblocks.field_147835_X = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z);
			renderblocks.field_147866_ai = block.func_149677_c(renderblocks.field_147845_a, x, y, z - 1);
			renderblocks.field_147862_ak = block.func_149677_c(renderblocks.field_147845_a, x, y, z + 1);
			renderblocks.field_147885_ae = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z);
			// The diagonals are taken in the x + 1 plane. Flags B and A are above and below, D is
			// toward z + 1 and C toward z - 1.
			boolean opaqueCornerB = renderblocks.field_147845_a.func_147439_a(x + 1, y + 1, z).func_149751_l();
			boolean opaqueCornerA = renderblocks.field_147845_a.func_147439_a(x + 1, y - 1, z).func_149751_l();
			boolean opaqueCornerD = renderblocks.field_147845_a.func_147439_a(x + 1, y, z + 1).func_149751_l();
			boolean opaqueCornerC = renderblocks.field_147845_a.func_147439_a(x + 1, y, z - 1).func_149751_l();

			if (!opaqueCornerA && !opaqueCornerC)
			{
				renderblocks.field_147816_C = renderblocks.field_147820_O;
				renderblocks.field_147827_W = renderblocks.field_147866_ai;
			}
			else
			{
				renderblocks.field_147816_C = renderblocks.field_147845_a.func_147439_a(x, y - 1, z - 1).func_149685_I();
				renderblocks.field_147827_W = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z - 1);
			}

			if (!opaqueCornerA && !opaqueCornerD)
			{
				renderblocks.field_147811_E = renderblocks.field_147829_Q;
				renderblocks.field_147834_Y = renderblocks.field_147862_ak;
			}
			else
			{
				renderblocks.field_147811_E = renderblocks.field_147845_a.func_147439_a(x, y - 1, z + 1).func_149685_I();
				renderblocks.field_147834_Y = block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z + 1);
			}

			if (!opaqueCornerB && !opaqueCornerC)
			{
				renderblocks.field_147823_J = renderblocks.field_147820_O;
				renderblocks.field_147879_ad = renderblocks.field_147866_ai;
			}
			else
			{
				renderblocks.field_147823_J = renderblocks.field_147845_a.func_147439_a(x, y + 1, z - 1).func_149685_I();
				renderblocks.field_147879_ad = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z - 1);
			}

			if (!opaqueCornerB && !opaqueCornerD)
			{
				renderblocks.field_147818_M = renderblocks.field_147829_Q;
				renderblocks.field_147882_ag = renderblocks.field_147862_ak;
			}
			else
			{
				renderblocks.field_147818_M = renderblocks.field_147845_a.func_147439_a(x, y + 1, z + 1).func_149685_I();
				renderblocks.field_147882_ag = block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z + 1);
			}

			// Restores x so the brightness test and renderFace see the block's own column.
			if (renderblocks.field_147861_i >= 1.0D) --x;
			int tempBrightness = masterBrightness;

			if (renderblocks.field_147861_i >= 1.0D || !renderblocks.field_147845_a.func_147439_a(x + 1, y, z).func_149662_c())
			{
				tempBrightness = block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z);
			}

			float aoLightValue = renderblocks.field_147845_a.func_147439_a(x + 1, y, z).func_149685_I();

			// In this layout, vertex 0 takes the corner below and toward z + 1, which fits the
			// vertex order of renderEast.
			if (fullBlock)
			{
				colorTL = (renderblocks.field_147810_D + renderblocks.field_147811_E + aoLightValue + renderblocks.field_147829_Q) / 4.0F;
				colorBL = (renderblocks.field_147816_C + renderblocks.field_147810_D + renderblocks.field_147820_O + aoLightValue) / 4.0F;
				colorBR = (renderblocks.field_147820_O + aoLightValue + renderblocks.field_147823_J + renderblocks.field_147824_K) / 4.0F;
				colorTR = (aoLightValue + renderblocks.field_147829_Q + renderblocks.field_147824_K + renderblocks.field_147818_M) / 4.0F;
				renderblocks.field_147864_al = renderblocks.func_147778_a(renderblocks.field_147835_X, renderblocks.field_147834_Y, renderblocks.field_147862_ak, tempBrightness);
				renderblocks.field_147870_ao = renderblocks.func_147778_a(renderblocks.field_147862_ak, renderblocks.field_147885_ae, renderblocks.field_147882_ag, tempBrightness);
				renderblocks.field_147876_an = renderblocks.func_147778_a(renderblocks.field_147866_ai, renderblocks.field_147879_ad, renderblocks.field_147885_ae, tempBrightness);
				renderblocks.field_147874_am = renderblocks.func_147778_a(renderblocks.field_147827_W, renderblocks.field_147835_X, renderblocks.field_147866_ai, tempBrightness);
			}
			else
			{
				float cornerWeight0 = (renderblocks.field_147810_D + renderblocks.field_147811_E + aoLightValue + renderblocks.field_147829_Q) / 4.0F;
				float cornerWeight1 = (renderblocks.field_147816_C + renderblocks.field_147810_D + renderblocks.field_147820_O + aoLightValue) / 4.0F;
				float cornerWeight2 = (renderblocks.field_147820_O + aoLightValue + renderblocks.field_147823_J + renderblocks.field_147824_K) / 4.0F;
				float cornerWeight3 = (aoLightValue + renderblocks.field_147829_Q + renderblocks.field_147824_K + renderblocks.field_147818_M) / 4.0F;

				// The blend weights use (1 - field_147855_j) and field_147855_j for the lower
				// slots, and field_147857_k for the upper ones. The weights still add up to 1 for
				// any bounds.
				colorTL = (float)(cornerWeight0 * (1.0D - renderblocks.field_147855_j) * renderblocks.field_147853_m + cornerWeight1 * (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147853_m) + cornerWeight2 * renderblocks.field_147855_j * (1.0D - renderblocks.field_147853_m) + cornerWeight3 * renderblocks.field_147855_j * renderblocks.field_147853_m);
				colorBL = (float)(cornerWeight0 * (1.0D - renderblocks.field_147855_j) * renderblocks.field_147851_l + cornerWeight1 * (1.0D - renderblocks.field_147855_j) * (1.0D - renderblocks.field_147851_l) + cornerWeight2 * renderblocks.field_147855_j * (1.0D - renderblocks.field_147851_l) + cornerWeight3 * renderblocks.field_147855_j * renderblocks.field_147851_l);
				colorBR = (float)(cornerWeight0 * (1.0D - renderblocks.field_147857_k) * renderblocks.field_147851_l + cornerWeight1 * (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147851_l) + cornerWeight2 * renderblocks.field_147857_k * (1.0D - renderblocks.field_147851_l) + cornerWeight3 * renderblocks.field_147857_k * renderblocks.field_147851_l);
				colorTR = (float)(cornerWeight0 * (1.0D - renderblocks.field_147857_k) * renderblocks.field_147853_m + cornerWeight1 * (1.0D - renderblocks.field_147857_k) * (1.0D - renderblocks.field_147853_m) + cornerWeight2 * renderblocks.field_147857_k * (1.0D - renderblocks.field_147853_m) + cornerWeight3 * renderblocks.field_147857_k * renderblocks.field_147853_m);
				int brightness0 = renderblocks.func_147778_a(renderblocks.field_147835_X, renderblocks.field_147834_Y, renderblocks.field_147862_ak, tempBrightness);
				int brightness1 = renderblocks.func_147778_a(renderblocks.field_147862_ak, renderblocks.field_147885_ae, renderblocks.field_147882_ag, tempBrightness);
				int brightness2 = renderblocks.func_147778_a(renderblocks.field_147866_ai, renderblocks.field_147879_ad, renderblocks.field_147885_ae, tempBrightness);
				int brightness3 = renderblocks.func_147778_a(renderblocks.field_147827_W, renderblocks.field_147835_X, renderblocks.field_147866_ai, tempBrightness);
				// The brightnesses are passed as 0, 3, 2, 1 with matching weights, as on the south
				// face.
				renderblocks.field_147864_al = renderblocks.func_147727_a(brightness0, brightness3, brightness2, brightness1, (1.0 - renderblocks.field_147855_j) * renderblocks.field_147853_m, (1.0 - renderblocks.field_147855_j) * (1.0 - renderblocks.field_147853_m), renderblocks.field_147855_j * (1.0 - renderblocks.field_147853_m), renderblocks.field_147855_j * renderblocks.field_147853_m);
				renderblocks.field_147874_am = renderblocks.func_147727_a(brightness0, brightness3, brightness2, brightness1, (1.0 - renderblocks.field_147855_j) * renderblocks.field_147851_l, (1.0 - renderblocks.field_147855_j) * (1.0 - renderblocks.field_147851_l), renderblocks.field_147855_j * (1.0 - renderblocks.field_147851_l), renderblocks.field_147855_j * renderblocks.field_147851_l);
				renderblocks.field_147876_an = renderblocks.func_147727_a(brightness0, brightness3, brightness2, brightness1, (1.0 - renderblocks.field_147857_k) * renderblocks.field_147851_l, (1.0 - renderblocks.field_147857_k) * (1.0 - renderblocks.field_147851_l), renderblocks.field_147857_k * (1.0 - renderblocks.field_147851_l), renderblocks.field_147857_k * renderblocks.field_147851_l);
				renderblocks.field_147870_ao = renderblocks.func_147727_a(brightness0, brightness3, brightness2, brightness1, (1.0 - renderblocks.field_147857_k) * renderblocks.field_147853_m, (1.0 - renderblocks.field_147857_k) * (1.0 - renderblocks.field_147853_m), renderblocks.field_147857_k * (1.0 - renderblocks.field_147853_m), renderblocks.field_147857_k * renderblocks.field_147853_m);
			}

			// The same 0.6 factor as west.
			if (useColorTint)
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = valR * 0.6F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = valG * 0.6F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = valB * 0.6F;
			}
			else
			{
				renderblocks.field_147848_as = renderblocks.field_147850_ar = renderblocks.field_147852_aq = renderblocks.field_147872_ap = 0.6F;
				renderblocks.field_147856_aw = renderblocks.field_147858_av = renderblocks.field_147860_au = renderblocks.field_147846_at = 0.6F;
				renderblocks.field_147833_aA = renderblocks.field_147839_az = renderblocks.field_147841_ay = renderblocks.field_147854_ax = 0.6F;
			}

			renderblocks.field_147872_ap *= colorTL;
			renderblocks.field_147846_at *= colorTL;
			renderblocks.field_147854_ax *= colorTL;
			renderblocks.field_147852_aq *= colorBL;
			renderblocks.field_147860_au *= colorBL;
			renderblocks.field_147841_ay *= colorBL;
			renderblocks.field_147850_ar *= colorBR;
			renderblocks.field_147858_av *= colorBR;
			renderblocks.field_147839_az *= colorBR;
			renderblocks.field_147848_as *= colorTR;
			renderblocks.field_147856_aw *= colorTR;
			renderblocks.field_147833_aA *= colorTR;
			this.renderFace(renderblocks, block, x, y, z, 5);
		}

		// Cleared so that a later render() call outside this path, such as from
		// withColorMultiplier, does not emit per-vertex values left over from this block.
		renderblocks.field_147863_w = false;
		return true;
	}

	/**
	 * The flat path. Each face gets one brightness and one color set on the tessellator, and
	 * render() then emits plain vertices that use them. It relies on renderblocks.field_147863_w
	 * being false, which is how withAmbientOcclusion leaves it.
	 */
	private boolean withColorMultiplier(RenderBlocks renderblocks, Block block, int x, int y, int z, float valR, float valG, float valB)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		// The block's own brightness, used for any face that sits inside its cell.
		int brightness = block.func_149677_c(renderblocks.field_147845_a, x, y, z);

		/* Bottom */
		if (!this.faceSkip[0] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x, y - 1, z, 0)))
		{
			// A bottom face with its lower bound above 0 lies inside the block's own cell and uses
			// the block's own brightness. For example, with a bound of 0.5 the face sits at y +
			// 0.5. A bound of 0 puts the face on the boundary, so the brightness of the block
			// below is used instead.
			tessellator.func_78380_c(renderblocks.field_147855_j > 0.0D ? brightness : block.func_149677_c(renderblocks.field_147845_a, x, y - 1, z));
			// The bottom shade factor is 0.5, the same as on the per-corner path.
			tessellator.func_78386_a(valR * 0.5F, valG * 0.5F, valB * 0.5F);
			this.renderFace(renderblocks, block, x, y, z, 0);
		}

		/* Top */
		if (!this.faceSkip[1] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x, y + 1, z, 1)))
		{
			// The top face tests the upper bound against 1 and reads y + 1 only when the face lies
			// on the boundary.
			tessellator.func_78380_c(renderblocks.field_147857_k < 1.0D ? brightness : block.func_149677_c(renderblocks.field_147845_a, x, y + 1, z));
			// The top face gets no shade factor and keeps the full channel values.
			tessellator.func_78386_a(valR, valG, valB);
			this.renderFace(renderblocks, block, x, y, z, 1);
		}

		/*
		 ************************************* Z-Axis Quadrant *************************************
		 *************************************** North/South ***************************************
		 *******************************************************************************************
		 */

		/* North */
		if (!this.faceSkip[2] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x, y, z - 1, 2)))
		{
			// North uses the same inside-or-boundary rule, based on the lower z bound and the
			// block at z - 1.
			tessellator.func_78380_c(renderblocks.field_147851_l > 0.0D ? brightness : block.func_149677_c(renderblocks.field_147845_a, x, y, z - 1));
			tessellator.func_78386_a(valR * 0.8F, valG * 0.8F, valB * 0.8F);
			this.renderFace(renderblocks, block, x, y, z, 2);
		}

		/* South */
		if (!this.faceSkip[3] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x, y, z + 1, 3)))
		{
			// South reads the block at z + 1 only when the upper z bound reaches 1.
			tessellator.func_78380_c(renderblocks.field_147853_m < 1.0D ? brightness : block.func_149677_c(renderblocks.field_147845_a, x, y, z + 1));
			tessellator.func_78386_a(valR * 0.8F, valG * 0.8F, valB * 0.8F);
			this.renderFace(renderblocks, block, x, y, z, 3);
		}

		/*
		 ************************************* X-Axis Quadrant *************************************
		 **************************************** West/East ****************************************
		 *******************************************************************************************
		 */

		/* West */
		if (!this.faceSkip[4] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x - 1, y, z, 4)))
		{
			// West uses the lower x bound and the block at x - 1.
			tessellator.func_78380_c(renderblocks.field_147859_h > 0.0D ? brightness : block.func_149677_c(renderblocks.field_147845_a, x - 1, y, z));
			tessellator.func_78386_a(valR * 0.6F, valG * 0.6F, valB * 0.6F);
			this.renderFace(renderblocks, block, x, y, z, 4);
		}

		/* East */
		if (!this.faceSkip[5] && (renderblocks.field_147837_f || block.func_149646_a(renderblocks.field_147845_a, x + 1, y, z, 5)))
		{
			// East uses the upper x bound and the block at x + 1, with the same 0.6 factor as west
			// on the next line.
			tessellator.func_78380_c(renderblocks.field_147861_i < 1.0D ? brightness : block.func_149677_c(renderblocks.field_147845_a, x + 1, y, z));
			tessellator.func_78386_a(valR * 0.6F, valG * 0.6F, valB * 0.6F);
			this.renderFace(renderblocks, block, x, y, z, 5);
		}

		// Always returns true, whether or not any face passed its tests.
		return true;
	}

	/**
	 * Turns one side into texture and world coordinates. The p arrays hold the bound pair on each
	 * axis, which later becomes UVs in the 0..16 scale. The r arrays hold the world positions,
	 * built from the same bounds before any sub-icon shrinking.
	 */
	private void renderFace(RenderBlocks renderblocks, Block block, int x, int y, int z, int side)
	{
		// An icon override is passed through func_147758_b. Without one, the icon comes from
		// func_147793_a for this block, position and side.
		IIcon icon = this.iconIndex[side] != null ? renderblocks.func_147758_b(this.iconIndex[side]) : renderblocks.func_147793_a(block, renderblocks.field_147845_a, x, y, z, side);
		byte subIcon = this.subIcon[side];

		double[] pX = new double[]{renderblocks.field_147859_h, renderblocks.field_147861_i};
		double[] pY = new double[]{renderblocks.field_147855_j, renderblocks.field_147857_k};
		double[] pZ = new double[]{renderblocks.field_147851_l, renderblocks.field_147853_m};
		// Computed before the sub-icon adjustments below, so the quad always covers the block's
		// full bounds. Only the texture range becomes a quarter; moving these lines after the
		// shrinking would shrink the geometry as well.
		double[] rX = new double[]{x + pX[0], x + pX[1]};
		double[] rY = new double[]{y + pY[0], y + pY[1]};
		double[] rZ = new double[]{z + pZ[0], z + pZ[1]};

		// Half the span on each axis. With bounds 0 and 1 this is 0.5, so one bound of a pair is
		// moved to the midpoint.
		double difX = (pX[1] - pX[0])/2D;
		double difY = (pY[1] - pY[0])/2D;
		double difZ = (pZ[1] - pZ[0])/2D;

		// An odd selector keeps the low half of the first axis, and an even one keeps the high
		// half. A value of 1 or 2 keeps the low half of the second axis, and 3 or 4 the high half.
		// With bounds 0..1, selector 1 gives pX = [0, 0.5] and pZ = [0, 0.5], while selector 4
		// gives [0.5, 1] on both axes.
		if (side == 0 || side == 1)
		{
			if (subIcon > 0 && subIcon < 5)
			{
				if (subIcon % 2 == 0)
				{
					pX[0] += difX;
				}
				else
				{
					pX[1] -= difX;
				}

				if (subIcon > 2)
				{
					pZ[0] += difZ;
				}
				else
				{
					pZ[1] -= difZ;
				}
			}

			// Bottom is drawn at the lower y and top at the upper y, both from the unshrunk world
			// coordinates.
			if (side == 0) this.renderBottom(renderblocks, icon, pX, pZ, rX, rY[0], rZ);
			else this.renderTop(renderblocks, icon, pX, pZ, rX, rY[1], rZ);
		}
		else if (side == 2 || side == 3)
		{
			// For these faces, the parity of the selector moves pX and pZ together, and the
			// selector's size moves pY. Only pX and pY are passed on to renderNorth and
			// renderSouth.
			if (subIcon > 0 && subIcon < 5)
			{
				if (subIcon % 2 == 0)
				{
					pX[0] += difX;
					pZ[0] += difZ;
				}
				else
				{
					pX[1] -= difX;
					pZ[1] -= difZ;
				}

				if (subIcon > 2)
				{
					pY[0] += difY;
				}
				else
				{
					pY[1] -= difY;
				}
			}

			// North is drawn at the lower z and south at the upper z.
			if (side == 2) this.renderNorth(renderblocks, icon, pX, pY, rX, rY, rZ[0]);
			else this.renderSouth(renderblocks, icon, pX, pY, rX, rY, rZ[1]);
		}
		else if (side == 4 || side == 5)
		{
			// For the west and east faces, the selector's parity halves pY and its size halves pZ.
			if (subIcon > 0 && subIcon < 5)
			{
				if (subIcon % 2 == 0)
				{
					pY[0] += difY;
				}
				else
				{
					pY[1] -= difY;
				}

				if (subIcon > 2)
				{
					pZ[0] += difZ;
				}
				else
				{
					pZ[1] -= difZ;
				}
			}

			// West is drawn at the lower x and east at the upper x.
			if (side == 4) this.renderWest(renderblocks, icon, pY, pZ, rX[0], rY, rZ);
			else this.renderEast(renderblocks, icon, pY, pZ, rX[1], rY, rZ);
		}
	}

	/**
	 * Fills pt with two u values and two v values and then assigns them to four vertices. The
	 * vertex order must stay the same, because render() pairs vertices 0 to 3 with the corner
	 * color and brightness slots.
	 */
	private void renderBottom(RenderBlocks renderblocks, IIcon icon, double[] pX, double[] pZ, double[] rX, double rY, double[] rZ)
	{
		double[][] cords = new double[4][5];
		double[] pt = new double[4];

		// Each rotation case changes which bound feeds u and which feeds v, and whether it is
		// mirrored as 16 minus the value. The world corners keep the same order in every case.
		switch (this.uvRotateBottom)
		{
		case 1:
			// For a rotation of 1 with bounds 0..1, pt[0] = u(16 - 16) = u(0), pt[1] = v(0), pt[2]
			// = u(16) and pt[3] = v(16). Vertex 0 at (rX[0], rZ[1]) therefore gets u(0) and v(0),
			// while u now follows z and v follows x.
			pt[0] = icon.func_94214_a(16D - (pZ[1] * 16D));
			pt[1] = icon.func_94207_b((pX[0] * 16D));
			pt[2] = icon.func_94214_a(16D - (pZ[0] * 16D));
			pt[3] = icon.func_94207_b((pX[1] * 16D));

			cords[0] = this.buildCords(rX[0], rY, rZ[1], pt[0], pt[1]);
			cords[1] = this.buildCords(rX[0], rY, rZ[0], pt[2], pt[1]);
			cords[2] = this.buildCords(rX[1], rY, rZ[0], pt[2], pt[3]);
			cords[3] = this.buildCords(rX[1], rY, rZ[1], pt[0], pt[3]);
			break;
		case 2:
			pt[0] = icon.func_94214_a((pZ[0] * 16D));
			pt[1] = icon.func_94207_b(16D - (pX[1] * 16D));
			pt[2] = icon.func_94214_a((pZ[1] * 16D));
			pt[3] = icon.func_94207_b(16D - (pX[0] * 16D));

			cords[0] = this.buildCords(rX[0], rY, rZ[1], pt[2], pt[3]);
			cords[1] = this.buildCords(rX[0], rY, rZ[0], pt[0], pt[3]);
			cords[2] = this.buildCords(rX[1], rY, rZ[0], pt[0], pt[1]);
			cords[3] = this.buildCords(rX[1], rY, rZ[1], pt[2], pt[1]);
			break;
		case 3:
			pt[0] = icon.func_94214_a(16D - (pX[0] * 16D));
			pt[1] = icon.func_94214_a(16D - (pX[1] * 16D));
			pt[2] = icon.func_94207_b(16D - (pZ[0] * 16D));
			pt[3] = icon.func_94207_b(16D - (pZ[1] * 16D));

			cords[0] = this.buildCords(rX[0], rY, rZ[1], pt[0], pt[3]);
			cords[1] = this.buildCords(rX[0], rY, rZ[0], pt[0], pt[2]);
			cords[2] = this.buildCords(rX[1], rY, rZ[0], pt[1], pt[2]);
			cords[3] = this.buildCords(rX[1], rY, rZ[1], pt[1], pt[3]);
			break;
		default:
			pt[0] = icon.func_94214_a((pX[0] * 16D));
			pt[1] = icon.func_94214_a((pX[1] * 16D));
			pt[2] = icon.func_94207_b((pZ[0] * 16D));
			pt[3] = icon.func_94207_b((pZ[1] * 16D));

			// The unrotated mapping: u follows x and v follows z directly. With pX = [0, 0.5]
			// after a sub-icon, u spans 0 to 8 across the full face.
			cords[0] = this.buildCords(rX[0], rY, rZ[1], pt[0], pt[3]);
			cords[1] = this.buildCords(rX[0], rY, rZ[0], pt[0], pt[2]);
			cords[2] = this.buildCords(rX[1], rY, rZ[0], pt[1], pt[2]);
			cords[3] = this.buildCords(rX[1], rY, rZ[1], pt[1], pt[3]);
			break;
		}

		// The UVs are fully built at this point, so the flip in render() applies after the
		// rotation.
		this.render(renderblocks, cords, this.uvFlipBottom);
	}

	/**
	 * The vertices go around starting at (rX[1], rZ[1]), opposite to renderBottom's start. The
	 * same slot order of color and brightness fields therefore lands on different world corners
	 * for the top face.
	 */
	private void renderTop(RenderBlocks renderblocks, IIcon icon, double[] pX, double[] pZ, double[] rX, double rY, double[] rZ)
	{
		double[][] cords = new double[4][5];
		double[] pt = new double[4];

		switch (this.uvRotateTop)
		{
		case 1:
			pt[0] = icon.func_94214_a((pZ[0] * 16D));
			pt[1] = icon.func_94207_b(16D - (pX[1] * 16D));
			pt[2] = icon.func_94214_a((pZ[1] * 16D));
			pt[3] = icon.func_94207_b(16D - (pX[0] * 16D));

			cords[0] = this.buildCords(rX[1], rY, rZ[1], pt[2], pt[1]);
			cords[1] = this.buildCords(rX[1], rY, rZ[0], pt[0], pt[1]);
			cords[2] = this.buildCords(rX[0], rY, rZ[0], pt[0], pt[3]);
			cords[3] = this.buildCords(rX[0], rY, rZ[1], pt[2], pt[3]);
			break;
		case 2:
			pt[0] = icon.func_94214_a(16D - (pZ[1] * 16D));
			pt[1] = icon.func_94207_b((pX[0] * 16D));
			pt[2] = icon.func_94214_a(16D - (pZ[0] * 16D));
			pt[3] = icon.func_94207_b((pX[1] * 16D));

			cords[0] = this.buildCords(rX[1], rY, rZ[1], pt[0], pt[3]);
			cords[1] = this.buildCords(rX[1], rY, rZ[0], pt[2], pt[3]);
			cords[2] = this.buildCords(rX[0], rY, rZ[0], pt[2], pt[1]);
			cords[3] = this.buildCords(rX[0], rY, rZ[1], pt[0], pt[1]);
			break;
		case 3:
			pt[0] = icon.func_94214_a(16D - (pX[0] * 16D));
			pt[1] = icon.func_94214_a(16D - (pX[1] * 16D));
			pt[2] = icon.func_94207_b(16D - (pZ[0] * 16D));
			pt[3] = icon.func_94207_b(16D - (pZ[1] * 16D));

			cords[0] = this.buildCords(rX[1], rY, rZ[1], pt[1], pt[3]);
			cords[1] = this.buildCords(rX[1], rY, rZ[0], pt[1], pt[2]);
			cords[2] = this.buildCords(rX[0], rY, rZ[0], pt[0], pt[2]);
			cords[3] = this.buildCords(rX[0], rY, rZ[1], pt[0], pt[3]);
			break;
		default:
			pt[0] = icon.func_94214_a((pX[0] * 16D));
			pt[1] = icon.func_94214_a((pX[1] * 16D));
			pt[2] = icon.func_94207_b((pZ[0] * 16D));
			pt[3] = icon.func_94207_b((pZ[1] * 16D));

			// The unrotated top face: u follows x and v follows z. Vertex 0 at the high-x, high-z
			// corner takes pt[1] and pt[3].
			cords[0] = this.buildCords(rX[1], rY, rZ[1], pt[1], pt[3]);
			cords[1] = this.buildCords(rX[1], rY, rZ[0], pt[1], pt[2]);
			cords[2] = this.buildCords(rX[0], rY, rZ[0], pt[0], pt[2]);
			cords[3] = this.buildCords(rX[0], rY, rZ[1], pt[0], pt[3]);
			break;
		}

		this.render(renderblocks, cords, this.uvFlipTop);
	}

	/**
	 * For the unrotated north face, u follows x and v is 16 minus y times 16, so higher y gives a
	 * lower v. With pY = [0, 1], the upper vertices get v(0) and the lower ones v(16).
	 */
	private void renderNorth(RenderBlocks renderblocks, IIcon icon, double[] pX, double[] pY, double[] rX, double[] rY, double rZ)
	{
		double[][] cords = new double[4][5];
		double[] pt = new double[4];

		switch (this.uvRotateNorth)
		{
		case 1:
			pt[0] = icon.func_94214_a(16D - (pY[1] * 16D));
			pt[1] = icon.func_94207_b((pX[1] * 16D));
			pt[2] = icon.func_94214_a(16D - (pY[0] * 16D));
			pt[3] = icon.func_94207_b((pX[0] * 16D));

			// Under rotation 1, u comes from mirrored y and v from x, so the texture is turned a
			// quarter turn on the face.
			cords[0] = this.buildCords(rX[0], rY[1], rZ, pt[2], pt[3]);
			cords[1] = this.buildCords(rX[1], rY[1], rZ, pt[2], pt[1]);
			cords[2] = this.buildCords(rX[1], rY[0], rZ, pt[0], pt[1]);
			cords[3] = this.buildCords(rX[0], rY[0], rZ, pt[0], pt[3]);
			break;
		case 2:
			pt[0] = icon.func_94214_a((pY[0] * 16D));
			pt[1] = icon.func_94207_b(16D - (pX[0] * 16D));
			pt[2] = icon.func_94214_a((pY[1] * 16D));
			pt[3] = icon.func_94207_b(16D - (pX[1] * 16D));

			cords[0] = this.buildCords(rX[0], rY[1], rZ, pt[0], pt[1]);
			cords[1] = this.buildCords(rX[1], rY[1], rZ, pt[0], pt[3]);
			cords[2] = this.buildCords(rX[1], rY[0], rZ, pt[2], pt[3]);
			cords[3] = this.buildCords(rX[0], rY[0], rZ, pt[2], pt[1]);
			break;
		case 3:
			pt[0] = icon.func_94214_a(16D - (pX[0] * 16D));
			pt[1] = icon.func_94214_a(16D - (pX[1] * 16D));
			pt[2] = icon.func_94207_b((pY[1] * 16D));
			pt[3] = icon.func_94207_b((pY[0] * 16D));

			cords[0] = this.buildCords(rX[0], rY[1], rZ, pt[1], pt[2]);
			cords[1] = this.buildCords(rX[1], rY[1], rZ, pt[0], pt[2]);
			cords[2] = this.buildCords(rX[1], rY[0], rZ, pt[0], pt[3]);
			cords[3] = this.buildCords(rX[0], rY[0], rZ, pt[1], pt[3]);
			break;
		default:
			pt[0] = icon.func_94214_a((pX[0] * 16D));
			pt[1] = icon.func_94214_a((pX[1] * 16D));
			pt[2] = icon.func_94207_b(16D - (pY[1] * 16D));
			pt[3] = icon.func_94207_b(16D - (pY[0] * 16D));

			cords[0] = this.buildCords(rX[0], rY[1], rZ, pt[1], pt[2]);
			cords[1] = this.buildCords(rX[1], rY[1], rZ, pt[0], pt[2]);
			cords[2] = this.buildCords(rX[1], rY[0], rZ, pt[0], pt[3]);
			cords[3] = this.buildCords(rX[0], rY[0], rZ, pt[1], pt[3]);
			break;
		}

		// Emitted with the north flip setting; the per-vertex corner values set for side 2 are
		// still in the renderblocks fields.
		this.render(renderblocks, cords, this.uvFlipNorth);
	}

	/**
	 * Starts at (rX[0], rY[1]) and walks down and then across to the high-x side. Each rotation
	 * case keeps that walk and only reassigns pt values.
	 */
	private void renderSouth(RenderBlocks renderblocks, IIcon icon, double[] pX, double[] pY, double[] rX, double[] rY, double rZ)
	{
		double[][] cords = new double[4][5];
		double[] pt = new double[4];

		switch (this.uvRotateSouth)
		{
		case 1:
			pt[0] = icon.func_94214_a(16D - (pY[1] * 16D));
			pt[1] = icon.func_94207_b(16D - (pX[0] * 16D));
			pt[2] = icon.func_94214_a(16D - (pY[0] * 16D));
			pt[3] = icon.func_94207_b(16D - (pX[1] * 16D));

			cords[0] = this.buildCords(rX[0], rY[1], rZ, pt[0], pt[1]);
			cords[1] = this.buildCords(rX[0], rY[0], rZ, pt[2], pt[1]);
			cords[2] = this.buildCords(rX[1], rY[0], rZ, pt[2], pt[3]);
			cords[3] = this.buildCords(rX[1], rY[1], rZ, pt[0], pt[3]);
			break;
		case 2:
			pt[0] = icon.func_94214_a(16D - (pY[1] * 16D));
			pt[1] = icon.func_94207_b(16D - (pX[1] * 16D));
			pt[2] = icon.func_94214_a(16D - (pY[0] * 16D));
			pt[3] = icon.func_94207_b(16D - (pX[0] * 16D));

			cords[0] = this.buildCords(rX[0], rY[1], rZ, pt[2], pt[1]);
			cords[1] = this.buildCords(rX[0], rY[0], rZ, pt[0], pt[1]);
			cords[2] = this.buildCords(rX[1], rY[0], rZ, pt[0], pt[3]);
			cords[3] = this.buildCords(rX[1], rY[1], rZ, pt[2], pt[3]);
			break;
		case 3:
			pt[0] = icon.func_94214_a(16D - (pX[0] * 16D));
			pt[1] = icon.func_94214_a(16D - (pX[1] * 16D));
			pt[2] = icon.func_94207_b(16D - (pY[0] * 16D));
			pt[3] = icon.func_94207_b(16D - (pY[1] * 16D));

			cords[0] = this.buildCords(rX[0], rY[1], rZ, pt[0], pt[2]);
			cords[1] = this.buildCords(rX[0], rY[0], rZ, pt[0], pt[3]);
			cords[2] = this.buildCords(rX[1], rY[0], rZ, pt[1], pt[3]);
			cords[3] = this.buildCords(rX[1], rY[1], rZ, pt[1], pt[2]);
			break;
		default:
			// Unlike north, u is mirrored here: pt[0] comes from the upper x bound and goes to the
			// rX[0] vertices. With pX = [0, 0.5], pt[0] = u(8) and pt[1] = u(16).
			pt[0] = icon.func_94214_a(16D - (pX[1] * 16D));
			pt[1] = icon.func_94214_a(16D - (pX[0] * 16D));
			pt[2] = icon.func_94207_b(16D - (pY[1] * 16D));
			pt[3] = icon.func_94207_b(16D - (pY[0] * 16D));

			cords[0] = this.buildCords(rX[0], rY[1], rZ, pt[0], pt[2]);
			cords[1] = this.buildCords(rX[0], rY[0], rZ, pt[0], pt[3]);
			cords[2] = this.buildCords(rX[1], rY[0], rZ, pt[1], pt[3]);
			cords[3] = this.buildCords(rX[1], rY[1], rZ, pt[1], pt[2]);
			break;
		}

		// Emitted with the south flip setting.
		this.render(renderblocks, cords, this.uvFlipSouth);
	}

	/**
	 * The west face runs over y and z at the single x position rX. In the unrotated case, u
	 * follows z and v is mirrored from y.
	 */
	private void renderWest(RenderBlocks renderblocks, IIcon icon, double[] pY, double[] pZ, double rX, double[] rY, double[] rZ)
	{
		double[][] cords = new double[4][5];
		double[] pt = new double[4];

		switch (this.uvRotateWest)
		{
		case 1:
			pt[0] = icon.func_94214_a((pY[0] * 16D));
			pt[1] = icon.func_94207_b(16D - (pZ[1] * 16D));
			pt[2] = icon.func_94214_a((pY[1] * 16D));
			pt[3] = icon.func_94207_b(16D - (pZ[0] * 16D));

			cords[0] = this.buildCords(rX, rY[1], rZ[1], pt[0], pt[1]);
			cords[1] = this.buildCords(rX, rY[1], rZ[0], pt[0], pt[3]);
			cords[2] = this.buildCords(rX, rY[0], rZ[0], pt[2], pt[3]);
			cords[3] = this.buildCords(rX, rY[0], rZ[1], pt[2], pt[1]);
			break;
		case 2:
			pt[0] = icon.func_94214_a(16D - (pY[1] * 16D));
			pt[1] = icon.func_94207_b((pZ[0] * 16D));
			pt[2] = icon.func_94214_a(16D - (pY[0] * 16D));
			pt[3] = icon.func_94207_b((pZ[1] * 16D));

			cords[0] = this.buildCords(rX, rY[1], rZ[1], pt[2], pt[3]);
			cords[1] = this.buildCords(rX, rY[1], rZ[0], pt[2], pt[1]);
			cords[2] = this.buildCords(rX, rY[0], rZ[0], pt[0], pt[1]);
			cords[3] = this.buildCords(rX, rY[0], rZ[1], pt[0], pt[3]);
			break;
		case 3:
			pt[0] = icon.func_94214_a(16D - (pZ[0] * 16D));
			pt[1] = icon.func_94214_a(16D - (pZ[1] * 16D));
			pt[2] = icon.func_94207_b((pY[1] * 16D));
			pt[3] = icon.func_94207_b((pY[0] * 16D));

			// With rotation 3 the u values are mirrored from z and v is taken straight from y,
			// turning the texture half a turn compared with the default.
			cords[0] = this.buildCords(rX, rY[1], rZ[1], pt[1], pt[2]);
			cords[1] = this.buildCords(rX, rY[1], rZ[0], pt[0], pt[2]);
			cords[2] = this.buildCords(rX, rY[0], rZ[0], pt[0], pt[3]);
			cords[3] = this.buildCords(rX, rY[0], rZ[1], pt[1], pt[3]);
			break;
		default:
			pt[0] = icon.func_94214_a((pZ[0] * 16D));
			pt[1] = icon.func_94214_a((pZ[1] * 16D));
			pt[2] = icon.func_94207_b(16D - (pY[1] * 16D));
			pt[3] = icon.func_94207_b(16D - (pY[0] * 16D));

			cords[0] = this.buildCords(rX, rY[1], rZ[1], pt[1], pt[2]);
			cords[1] = this.buildCords(rX, rY[1], rZ[0], pt[0], pt[2]);
			cords[2] = this.buildCords(rX, rY[0], rZ[0], pt[0], pt[3]);
			cords[3] = this.buildCords(rX, rY[0], rZ[1], pt[1], pt[3]);
			break;
		}

		this.render(renderblocks, cords, this.uvFlipWest);
	}

	/**
	 * The east face also lies at a single x. Every u and v here is mirrored as 16 minus the value,
	 * and the vertex walk starts from the lower y.
	 */
	private void renderEast(RenderBlocks renderblocks, IIcon icon, double[] pY, double[] pZ, double rX, double[] rY, double[] rZ)
	{
		double[][] cords = new double[4][5];
		double[] pt = new double[4];

		switch (this.uvRotateEast)
		{
		case 1:
			pt[0] = icon.func_94214_a(16D - (pY[1] * 16D));
			pt[1] = icon.func_94207_b(16D - (pZ[0] * 16D));
			pt[2] = icon.func_94214_a(16D - (pY[0] * 16D));
			pt[3] = icon.func_94207_b(16D - (pZ[1] * 16D));

			cords[0] = this.buildCords(rX, rY[0], rZ[1], pt[0], pt[1]);
			cords[1] = this.buildCords(rX, rY[0], rZ[0], pt[0], pt[3]);
			cords[2] = this.buildCords(rX, rY[1], rZ[0], pt[2], pt[3]);
			cords[3] = this.buildCords(rX, rY[1], rZ[1], pt[2], pt[1]);
			break;
		case 2:
			pt[0] = icon.func_94214_a(16D - (pY[1] * 16D));
			pt[1] = icon.func_94207_b(16D - (pZ[0] * 16D));
			pt[2] = icon.func_94214_a(16D - (pY[0] * 16D));
			pt[3] = icon.func_94207_b(16D - (pZ[1] * 16D));

			cords[0] = this.buildCords(rX, rY[0], rZ[1], pt[2], pt[3]);
			cords[1] = this.buildCords(rX, rY[0], rZ[0], pt[2], pt[1]);
			cords[2] = this.buildCords(rX, rY[1], rZ[0], pt[0], pt[1]);
			cords[3] = this.buildCords(rX, rY[1], rZ[1], pt[0], pt[3]);
			break;
		case 3:
			pt[0] = icon.func_94214_a(16D - (pZ[0] * 16D));
			pt[1] = icon.func_94214_a(16D - (pZ[1] * 16D));
			pt[2] = icon.func_94207_b(16D - (pY[0] * 16D));
			pt[3] = icon.func_94207_b(16D - (pY[1] * 16D));

			cords[0] = this.buildCords(rX, rY[0], rZ[1], pt[0], pt[3]);
			cords[1] = this.buildCords(rX, rY[0], rZ[0], pt[1], pt[3]);
			cords[2] = this.buildCords(rX, rY[1], rZ[0], pt[1], pt[2]);
			cords[3] = this.buildCords(rX, rY[1], rZ[1], pt[0], pt[2]);
			break;
		default:
			pt[0] = icon.func_94214_a(16D - (pZ[1] * 16D));
			pt[1] = icon.func_94214_a(16D - (pZ[0] * 16D));
			pt[2] = icon.func_94207_b(16D - (pY[1] * 16D));
			pt[3] = icon.func_94207_b(16D - (pY[0] * 16D));

			// The unrotated east mapping. Vertex 0 at (rY[0], rZ[1]) takes pt[0] = u(16 - pZ[1] *
			// 16), which is u(0) for a full-depth face.
			cords[0] = this.buildCords(rX, rY[0], rZ[1], pt[0], pt[3]);
			cords[1] = this.buildCords(rX, rY[0], rZ[0], pt[1], pt[3]);
			cords[2] = this.buildCords(rX, rY[1], rZ[0], pt[1], pt[2]);
			cords[3] = this.buildCords(rX, rY[1], rZ[1], pt[0], pt[2]);
			break;
		}

		this.render(renderblocks, cords, this.uvFlipEast);
	}

	/**
	 * Builds a double[] of render cordinates for a single vertex
	 * 
	 * @param x - x cord
	 * @param y - y cord
	 * @param z - z cord
	 * @param u - u texture cord
	 * @param v - v texture cord
	 */
	private double[] buildCords(double x, double y, double z, double u, double v)
	{
		// The layout is x, y and z in slots 0 to 2 and u and v in slots 3 and 4. render() and the
		// flip swap rely on these positions.
		return new double[]{x, y, z, u, v};
	}

	/**
	 * Sends the four vertices of a face to the tessellator
	 * 
	 * @param cords - The four buildCords(...) returned vertex arrays
	 * @param flipTexture - If true will swap the u values of opposite vertices
	 */
	private void render(RenderBlocks renderblocks, double[][] cords, boolean flipTexture)
	{
		// Only the u values are swapped between vertices 0 and 2 and between 1 and 3; v is left
		// alone. In the unrotated bottom face with full bounds, u goes from u(0), u(0), u(16),
		// u(16) to u(16), u(16), u(0), u(0), mirroring the texture. The array is changed in place,
		// which has no wider effect because each face builds a fresh one.
		if (flipTexture)
		{
			double tempcord;
			tempcord = cords[0][3];
			cords[0][3] = cords[2][3];
			cords[2][3] = tempcord;
			tempcord = cords[1][3];
			cords[1][3] = cords[3][3];
			cords[3][3] = tempcord;
		}

		Tessellator tessellator = Tessellator.field_78398_a;

		// Set only while withAmbientOcclusion runs. When set, each vertex gets its own color and
		// brightness from the renderblocks fields before its position is emitted.
		if (renderblocks.field_147863_w)
		{
			// Vertex 0 uses fields ap, at, ax and al, vertex 1 uses aq, au, ay and am, vertex 2
			// uses ar, av, az and an, and vertex 3 uses as, aw, aA and ao. This is the slot order
			// the face code fills as colorTL, colorBL, colorBR and colorTR.
			tessellator.func_78386_a(renderblocks.field_147872_ap, renderblocks.field_147846_at, renderblocks.field_147854_ax);
			tessellator.func_78380_c(renderblocks.field_147864_al);
			tessellator.func_78374_a(cords[0][0], cords[0][1], cords[0][2], cords[0][3], cords[0][4]);
			tessellator.func_78386_a(renderblocks.field_147852_aq, renderblocks.field_147860_au, renderblocks.field_147841_ay);
			tessellator.func_78380_c(renderblocks.field_147874_am);
			tessellator.func_78374_a(cords[1][0], cords[1][1], cords[1][2], cords[1][3], cords[1][4]);
			tessellator.func_78386_a(renderblocks.field_147850_ar, renderblocks.field_147858_av, renderblocks.field_147839_az);
			tessellator.func_78380_c(renderblocks.field_147876_an);
			tessellator.func_78374_a(cords[2][0], cords[2][1], cords[2][2], cords[2][3], cords[2][4]);
			tessellator.func_78386_a(renderblocks.field_147848_as, renderblocks.field_147856_aw, renderblocks.field_147833_aA);
			tessellator.func_78380_c(renderblocks.field_147870_ao);
			tessellator.func_78374_a(cords[3][0], cords[3][1], cords[3][2], cords[3][3], cords[3][4]);
		}
		else
		{
			// The plain vertices take whatever color and brightness withColorMultiplier set on the
			// tessellator just before renderFace.
			tessellator.func_78374_a(cords[0][0], cords[0][1], cords[0][2], cords[0][3], cords[0][4]);
			tessellator.func_78374_a(cords[1][0], cords[1][1], cords[1][2], cords[1][3], cords[1][4]);
			tessellator.func_78374_a(cords[2][0], cords[2][1], cords[2][2], cords[2][3], cords[2][4]);
			tessellator.func_78374_a(cords[3][0], cords[3][1], cords[3][2], cords[3][3], cords[3][4]);
		}
	}

	/**
	 * Passes 0 as the bottom side, so the bottom face gets the icon the block gives for side 0.
	 */
	public static void drawFaces(Block block, int metadata, RenderBlocks renderBlocks)
	{
		drawFaces(block, metadata, renderBlocks, 0);
	}

	public static void drawFaces(Block block, int metadata, RenderBlocks renderBlocks, int bottom)
	{
		IIcon icons[] = new IIcon[6];
		// The side number used for the bottom icon can be chosen by the caller, while sides 1 to 5
		// always use their own index. For example, a bottom of 1 gives the bottom face the same
		// icon as the top.
		icons[0] = block.func_149691_a(bottom, metadata);

		for (byte face = 1; face < 6; face++)
		{
			icons[face] = block.func_149691_a(face, metadata);
		}

		drawFaces(block, icons, renderBlocks);
	}

	/**
	 * Fills all six entries with one icon. A null icon is passed on to func_147758_b for every
	 * face.
	 */
	public static void drawFaces(Block block, IIcon icon, RenderBlocks renderBlocks)
	{
		IIcon icons[] = new IIcon[6];

		for (byte face = 0; face < 6; face++)
		{
			icons[face] = icon;
		}

		drawFaces(block, icons, renderBlocks);
	}

	/**
	 * Draws all six faces at coordinates 0, 0, 0 with the given icons, not at a world position.
	 * Each face is wrapped in its own func_78382_b and func_78381_a pair, with a func_78375_b
	 * vector that points along that face's axis.
	 */
	public static void drawFaces(Block block, IIcon[] icons, RenderBlocks renderBlocks)
	{
		/**
		 * @param icons[] - Texture UV order is Down, Up, North, South, West, East
		 */
		Tessellator tessellator = Tessellator.field_78398_a;
		// Moves the drawing by -0.5 on every axis. The matching +0.5 at the end undoes it, so the
		// two calls must stay paired or the caller's GL matrix is left offset.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
		// Each icon passes through func_147758_b first, the same call renderFace uses for
		// overrides. The icons array is read only at indices 0 to 5 in side order.
		renderBlocks.func_147768_a(block, 0.0D, 0.0D, 0.0D, renderBlocks.func_147758_b(icons[0]));
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		renderBlocks.func_147806_b(block, 0.0D, 0.0D, 0.0D, renderBlocks.func_147758_b(icons[1]));
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
		// renderBlocks.field_147842_e is set true for the north and west faces and false for the
		// south and east faces. It ends false after the east face, so it does not carry over to
		// later rendering.
		renderBlocks.field_147842_e = true;
		renderBlocks.func_147764_f(block, 0.0D, 0.0D, 0.0D, renderBlocks.func_147758_b(icons[2]));
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
		renderBlocks.field_147842_e = false;
		renderBlocks.func_147798_e(block, 0.0D, 0.0D, 0.0D, renderBlocks.func_147758_b(icons[3]));
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
		renderBlocks.field_147842_e = true;
		renderBlocks.func_147761_c(block, 0.0D, 0.0D, 0.0D, renderBlocks.func_147758_b(icons[4]));
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
		renderBlocks.field_147842_e = false;
		renderBlocks.func_147734_d(block, 0.0D, 0.0D, 0.0D, renderBlocks.func_147758_b(icons[5]));
		tessellator.func_78381_a();
		// Reverses the translation from the start of the method, leaving the matrix as the caller
		// had it.
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}
}
