package dallelin.endertank;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;

import dallelin.core.Localization;

public class BlockEnderTank extends Block
{
	private IIcon[] iconIndex = new IIcon[5];

	public BlockEnderTank()
	{
		super(Material.field_151576_e);
		func_149663_c("dallelin.endertanks.tank");
		func_149647_a(Values.tabEnderTanks);
	}

	/**
	 * The code of a damage value as the bucket makes it: lower-case hex padded to three digits.
	 */
	public static String getCode(int damage)
	{
		String code = Integer.toHexString(damage);
		while (code.length() < 3) code = "0" + code;
		return code;
	}

	@Override
	public boolean hasTileEntity(int metadata)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata)
	{
		return new TileEntityEnderTank();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack)
	{
		TileEntityEnderTank tankTile = (TileEntityEnderTank) world.func_147438_o(x, y, z);
		NBTTagCompound tag = itemStack.field_77990_d;
		tankTile.code = getCode(itemStack.func_77960_j());
		tankTile.owner = tag != null && tag.func_74764_b("Owner") ? tag.func_74779_i("Owner") : "all";
	}

	/**
	 * Drops the tank with its code, and its owner where it is private, while the tile is still
	 * there. func_149745_a gives no plain drop in its place.
	 */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata)
	{
		TileEntity te = world.func_147438_o(x, y, z);

		if (!world.field_72995_K && te instanceof TileEntityEnderTank)
		{
			TileEntityEnderTank tankTile = (TileEntityEnderTank) te;
			ItemStack drop = new ItemStack(this, 1, Integer.parseInt(tankTile.code, 16));

			if (!tankTile.owner.equals("all"))
			{
				drop.field_77990_d = new NBTTagCompound();
				drop.field_77990_d.func_74778_a("Owner", tankTile.owner);
			}

			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, drop));
		}

		super.func_149749_a(world, x, y, z, block, metadata);
	}

	@Override
	public int func_149745_a(Random random)
	{
		return 0;
	}

	/**
	 * An empty hand gets the tank's info. With an item in hand the click is left to the item.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ)
	{
		if (entityPlayer.func_71045_bC() != null) return false;

		if (!world.field_72995_K)
		{
			TileEntityEnderTank tankTile = (TileEntityEnderTank) world.func_147438_o(x, y, z);
			sendTankInfo(entityPlayer, tankTile.getTankInfo().fluid, tankTile.owner, tankTile.code, false);
		}

		return true;
	}

	/**
	 * One chat line: the code as the bucket's tooltip shows it, the owner of a private tank, and
	 * the contents out of the capacity. fromBucket says that this is the bucket's linked tank.
	 */
	public static void sendTankInfo(EntityPlayer entityPlayer, FluidStack liquid, String owner, String code, boolean fromBucket)
	{
		String text = (fromBucket ? Localization.get("info.bucket.link.msg") + " " : "") + Localization.get("info.tank.code.msg") + " " + code.toUpperCase();
		if (!owner.equals("all")) text += " [-" + owner + "-]";

		if (liquid == null || liquid.amount < 1) text += ": " + Localization.get("info.tank.empty.msg");
		else text += ": " + liquid.getFluid().getLocalizedName() + " " + liquid.amount + " / " + TankFunctions.getCapacity(owner, code) + " mB";

		Localization.addChat(entityPlayer, text);
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		for (int value : RecipeRegistry.damageValues) list.add(new ItemStack(item, 1, value));
	}

	@Override
	public int func_149645_b()
	{
		return Values.renderID;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		iconIndex[0] = iconRegister.func_94245_a("endertanks:tank_side");
		iconIndex[1] = iconRegister.func_94245_a("endertanks:tank_top");
		iconIndex[2] = iconRegister.func_94245_a("endertanks:tank_band1");
		iconIndex[3] = iconRegister.func_94245_a("endertanks:tank_band2");
		iconIndex[4] = iconRegister.func_94245_a("endertanks:tank_band3");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metadata)
	{
		return side < 2 ? iconIndex[1] : iconIndex[0];
	}

	/**
	 * The icon of code band 0, 1 or 2.
	 */
	@SideOnly(Side.CLIENT)
	public IIcon getBandIcon(int band)
	{
		return iconIndex[2 + band];
	}
}
