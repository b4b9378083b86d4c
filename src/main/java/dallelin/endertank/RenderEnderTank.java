/*
 * Draws the tank on the client in two places: in the world, through the shared RenderExtra, and as
 * a 3D inventory item. It draws the plain body first. Then it draws three more passes, one for
 * each hex digit of the code, each with that band's icon and colour. The band colour comes from
 * Values.colorValues, indexed by the digit.
 */
package dallelin.endertank;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import dallelin.core.RenderExtra;

/**
 * Draws the tank's body, then its three code bands in their colours over it.
 */
@SideOnly(Side.CLIENT)
public class RenderEnderTank implements ISimpleBlockRenderingHandler
{
	/**
	 * The colour of one hex digit of the code, taken as the bucket's getColorForBand takes it.
	 */
	private static int getColorForBand(String code, int band)
	{
		while (code.length() < 3) code = "0" + code;
		// Band 1 of code "1f0" is 'f', so it picks index 15. The padding above lets a short code
		// like "f" still give three digits.
		int color = Values.colorValues[Integer.parseInt("" + code.charAt(band), 16)];
		if (color < 0) color = 0 - color;
		// A negative stored value is made positive, and anything above 0xFFFFFF is capped, so the
		// result fits an RGB colour.
		return Math.min(color, 0xFFFFFF);
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		// An inventory item carries the code as its damage, so damage 0x1f0 gives "1f0".
		String code = BlockEnderTank.getCode(metadata);
		RenderExtra.drawFaces(block, metadata, renderer);

		for (int band = 0; band < 3; band++)
		{
			int color = getColorForBand(code, band);
			// Splits 0xRRGGBB into three GL floats; for example, 0x80FF00 gives about 0.5, 1 and
			// 0.
			GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
			RenderExtra.drawFaces(block, ((BlockEnderTank) block).getBandIcon(band), renderer);
		}

		// Puts the GL colour back to white so that later drawing is not tinted by the last band.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		RenderExtra render = RenderExtra.INSTANCE;
		render.renderStandardBlock(renderer, block, x, y, z);
		TileEntity te = world.func_147438_o(x, y, z);
		// A missing tile, or one of another type, draws every band in the colour of digit 0.
		String code = te instanceof TileEntityEnderTank ? ((TileEntityEnderTank) te).code : "000";
		// Skips sides 0 and 1 (bottom and top), so the bands are drawn only on the four walls.
		render.setFaceSkip(true, true);

		for (int band = 0; band < 3; band++)
		{
			render.setAllIconOverrides(((BlockEnderTank) block).getBandIcon(band));
			render.setColorOverride(getColorForBand(code, band));
			render.renderStandardBlock(renderer, block, x, y, z);
		}

		// RenderExtra.INSTANCE is shared, so its skips and overrides must be cleared here, or the
		// next block it draws would inherit them.
		render.reset();
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}

	@Override
	public int getRenderId()
	{
		return Values.renderID;
	}
}
