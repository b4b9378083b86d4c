// Stand-in of the host: Minecraft 1.7.10's RenderBlocks, a renderer stand-in. It holds the render
// bounds and the ambient occlusion scratch fields, draws single faces at its render bounds to the
// Tessellator, and hands a block of a custom render type to the handler registered for it.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks
{
	public IBlockAccess field_147845_a;
	public IIcon field_147840_d;
	public double field_147859_h, field_147855_j, field_147851_l;
	public double field_147861_i = 1.0D, field_147857_k = 1.0D, field_147853_m = 1.0D;
	public boolean field_147849_o, field_147863_w, field_147837_f, field_147842_e;
	public int field_147825_U, field_147826_T, field_147827_W, field_147828_V, field_147831_S, field_147832_R, field_147834_Y,
		field_147835_X, field_147836_Z, field_147862_ak, field_147866_ai, field_147868_aj, field_147878_ac, field_147879_ad,
		field_147880_aa, field_147881_ab, field_147882_ag, field_147883_ah, field_147885_ae, field_147887_af;
	public int field_147864_al, field_147874_am, field_147876_an, field_147870_ao;
	public float field_147810_D, field_147811_E, field_147812_F, field_147813_G, field_147814_A, field_147815_B, field_147816_C,
		field_147817_L, field_147818_M, field_147819_N, field_147820_O, field_147821_H, field_147822_I, field_147823_J,
		field_147824_K, field_147829_Q, field_147830_P, field_147884_z, field_147886_y, field_147888_x;
	public float field_147872_ap, field_147846_at, field_147854_ax, field_147852_aq, field_147860_au, field_147841_ay,
		field_147850_ar, field_147858_av, field_147839_az, field_147848_as, field_147856_aw, field_147833_aA;

	public RenderBlocks(IBlockAccess access)
	{
		this.field_147845_a = access;
	}

	public RenderBlocks()
	{
	}

	/** The mean of four packed brightness values, each half apart; a zero sample takes the fourth. */
	public int func_147778_a(int a, int b, int c, int d)
	{
		if (a == 0) a = d;
		if (b == 0) b = d;
		if (c == 0) c = d;
		return a + b + c + d >> 2 & 0xFF00FF;
	}

	/** The weighted sum of four packed brightness values, each half apart. */
	public int func_147727_a(int a, int b, int c, int d, double wa, double wb, double wc, double wd)
	{
		int sky = (int) ((a >> 16 & 255) * wa + (b >> 16 & 255) * wb + (c >> 16 & 255) * wc + (d >> 16 & 255) * wd) & 255;
		int light = (int) ((a & 255) * wa + (b & 255) * wb + (c & 255) * wc + (d & 255) * wd) & 255;
		return sky << 16 | light;
	}

	public IIcon func_147745_b(Block block)
	{
		return this.func_147758_b(block.func_149691_a(1, 0));
	}

	public boolean func_147744_b()
	{
		return this.field_147840_d != null;
	}

	public IIcon func_147758_b(IIcon icon)
	{
		return icon == null ? TextureMap.missingIcon : icon;
	}

	public IIcon func_147793_a(Block block, IBlockAccess access, int x, int y, int z, int side)
	{
		return this.func_147744_b() ? this.field_147840_d : this.func_147758_b(block.func_149673_e(access, x, y, z, side));
	}

	/**
	 * Only render types with a handler in RenderingRegistry are drawn. Any other type, the
	 * standard type 0 among them, gives false and draws nothing, unlike Minecraft, which draws its
	 * own types itself.
	 */
	public boolean func_147805_b(Block block, int x, int y, int z)
	{
		int type = block.func_149645_b();
		ISimpleBlockRenderingHandler handler = RenderingRegistry.blockRenderers.get(type);
		return handler != null && handler.renderWorldBlock(this.field_147845_a, x, y, z, block, type, this);
	}

	/**
	 * The brightness argument is ignored, and only a handler that asks for 3D inventory rendering
	 * draws; Minecraft also draws its own types here and applies the brightness.
	 */
	public void func_147800_a(Block block, int meta, float brightness)
	{
		int type = block.func_149645_b();
		ISimpleBlockRenderingHandler handler = RenderingRegistry.blockRenderers.get(type);
		if (handler != null && handler.shouldRender3DInInventory(type)) handler.renderInventoryBlock(block, meta, type, this);
	}

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon)
	{
		double y0 = y + this.field_147855_j;
		this.face(icon, new double[][] { { x + this.field_147859_h, y0, z + this.field_147853_m }, { x + this.field_147859_h, y0, z + this.field_147851_l }, { x + this.field_147861_i, y0, z + this.field_147851_l }, { x + this.field_147861_i, y0, z + this.field_147853_m } },
			this.field_147859_h, this.field_147861_i, this.field_147851_l, this.field_147853_m);
	}

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon)
	{
		double y1 = y + this.field_147857_k;
		this.face(icon, new double[][] { { x + this.field_147859_h, y1, z + this.field_147853_m }, { x + this.field_147859_h, y1, z + this.field_147851_l }, { x + this.field_147861_i, y1, z + this.field_147851_l }, { x + this.field_147861_i, y1, z + this.field_147853_m } },
			this.field_147859_h, this.field_147861_i, this.field_147851_l, this.field_147853_m);
	}

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon)
	{
		double z0 = z + this.field_147851_l;
		this.face(icon, new double[][] { { x + this.field_147861_i, y + this.field_147855_j, z0 }, { x + this.field_147861_i, y + this.field_147857_k, z0 }, { x + this.field_147859_h, y + this.field_147857_k, z0 }, { x + this.field_147859_h, y + this.field_147855_j, z0 } },
			1.0D - this.field_147861_i, 1.0D - this.field_147859_h, 1.0D - this.field_147857_k, 1.0D - this.field_147855_j);
	}

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon)
	{
		double z1 = z + this.field_147853_m;
		this.face(icon, new double[][] { { x + this.field_147859_h, y + this.field_147855_j, z1 }, { x + this.field_147859_h, y + this.field_147857_k, z1 }, { x + this.field_147861_i, y + this.field_147857_k, z1 }, { x + this.field_147861_i, y + this.field_147855_j, z1 } },
			this.field_147859_h, this.field_147861_i, 1.0D - this.field_147857_k, 1.0D - this.field_147855_j);
	}

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon)
	{
		double x0 = x + this.field_147859_h;
		this.face(icon, new double[][] { { x0, y + this.field_147855_j, z + this.field_147851_l }, { x0, y + this.field_147857_k, z + this.field_147851_l }, { x0, y + this.field_147857_k, z + this.field_147853_m }, { x0, y + this.field_147855_j, z + this.field_147853_m } },
			this.field_147851_l, this.field_147853_m, 1.0D - this.field_147857_k, 1.0D - this.field_147855_j);
	}

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon)
	{
		double x1 = x + this.field_147861_i;
		this.face(icon, new double[][] { { x1, y + this.field_147855_j, z + this.field_147853_m }, { x1, y + this.field_147857_k, z + this.field_147853_m }, { x1, y + this.field_147857_k, z + this.field_147851_l }, { x1, y + this.field_147855_j, z + this.field_147851_l } },
			1.0D - this.field_147853_m, 1.0D - this.field_147851_l, 1.0D - this.field_147857_k, 1.0D - this.field_147855_j);
	}

	/** Sends the corners, which lie at (u0, v1), (u0, v0), (u1, v0), (u1, v1) of the icon; flipTexture mirrors u. */
	private void face(IIcon icon, double[][] corners, double u0, double u1, double v0, double v1)
	{
		if (this.field_147842_e)
		{
			double swap = u0;
			u0 = u1;
			u1 = swap;
		}
		double[][] uv = { { u0, v1 }, { u0, v0 }, { u1, v0 }, { u1, v1 } };
		// Each corner gets only a position and texture coordinates. No per-corner colour or
		// brightness is set from the ambient occlusion fields, and bounds past 0 to 1 are not
		// clamped to the icon, both of which Minecraft's face methods do.
		for (int corner = 0; corner < 4; corner++)
		{
			double[] at = corners[corner];
			Tessellator.field_78398_a.func_78374_a(at[0], at[1], at[2], icon.func_94214_a(uv[corner][0] * 16.0D), icon.func_94207_b(uv[corner][1] * 16.0D));
		}
	}
}
