// Stand-in of the host: Minecraft 1.7.10's Block (with Forge's tile entity hooks), reduced to what the mod calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	protected final Material field_149764_J;
	protected IIcon field_149761_L;
	private String unlocalizedName;
	private CreativeTabs displayOnCreativeTab;

	public Block(Material material)
	{
		this.field_149764_J = material;
	}

	public Block func_149663_c(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + this.unlocalizedName;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.displayOnCreativeTab = tab;
		return this;
	}

	public Material func_149688_o()
	{
		return this.field_149764_J;
	}

	public boolean func_149662_c()
	{
		return this.field_149764_J.func_76220_a();
	}

	public int func_149720_d(IBlockAccess access, int x, int y, int z)
	{
		return 0xFFFFFF;
	}

	public int func_149750_m()
	{
		return 0;
	}

	public int func_149677_c(IBlockAccess access, int x, int y, int z)
	{
		return access.func_72802_i(x, y, z, this.func_149750_m());
	}

	public boolean func_149646_a(IBlockAccess access, int x, int y, int z, int side)
	{
		return !access.func_147439_a(x, y, z).func_149662_c();
	}

	public float func_149685_I()
	{
		return this.func_149662_c() ? 0.2F : 1.0F;
	}

	public boolean func_149751_l()
	{
		return this.func_149662_c();
	}

	public IIcon func_149691_a(int side, int meta)
	{
		return this.field_149761_L;
	}

	public IIcon func_149673_e(IBlockAccess access, int x, int y, int z, int side)
	{
		return this.func_149691_a(side, access.func_72805_g(x, y, z));
	}

	/**
	 * Registers no icon, so field_149761_L stays null, unlike Minecraft's Block, which registers
	 * one by its texture name.
	 */
	public void func_149651_a(IIconRegister register)
	{
	}

	public int func_149645_b()
	{
		return 0;
	}

	public boolean hasTileEntity(int meta)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, int meta)
	{
		return null;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public int func_149745_a(Random random)
	{
		return 1;
	}

	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
	{
		// Always drops items of damage 0, where Minecraft's Block asks the block for the dropped
		// item and its damage and weighs fortune.
		for (int count = this.func_149745_a(world.field_73012_v); count > 0; count--)
		{
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(Item.func_150898_a(this), 1, 0)));
		}
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}
}
