// Stand-in of the host: Minecraft 1.7.10's Item (with Forge's render-pass hooks), reduced to what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item
{
	/** The item registry's lookup from a block to its item; each ItemBlock enters itself. */
	static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	protected IIcon field_77791_bV;
	private CreativeTabs tabToDisplayOn;
	private String unlocalizedName;

	public static Item func_150898_a(Block block)
	{
		return blockItems.get(block);
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + this.unlocalizedName;
	}

	public String func_77653_i(ItemStack stack)
	{
		return StatCollector.func_74838_a(this.func_77658_a() + ".name");
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tabToDisplayOn = tab;
		return this;
	}

	public CreativeTabs func_77640_w()
	{
		return this.tabToDisplayOn;
	}

	public int func_77647_b(int damage)
	{
		return 0;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public void func_94581_a(IIconRegister register)
	{
	}

	public IIcon getIcon(ItemStack stack, int pass)
	{
		return this.field_77791_bV;
	}

	public int getRenderPasses(int metadata)
	{
		return this.func_77623_v() ? 2 : 1;
	}

	public boolean func_77623_v()
	{
		return false;
	}

	public int func_82790_a(ItemStack stack, int pass)
	{
		return 0xFFFFFF;
	}

	/**
	 * Walks the blocks along the player's look from the eyes, up to 5 blocks, and gives the first
	 * one that is not air, and not a liquid unless liquids is true, with the side it was entered by.
	 */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids)
	{
		double yaw = Math.toRadians(player.field_70177_z);
		double pitch = Math.toRadians(player.field_70125_A);
		double[] eye = { player.field_70165_t, player.field_70163_u + 1.62D - player.field_70129_M, player.field_70161_v };
		double[] look = { -Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch) };
		int[] block = new int[3];
		int[] step = new int[3];
		double[] next = new double[3];
		double[] delta = new double[3];

		for (int axis = 0; axis < 3; axis++)
		{
			block[axis] = (int) Math.floor(eye[axis]);
			step[axis] = look[axis] > 0 ? 1 : -1;
			delta[axis] = look[axis] == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(look[axis]);
			double edge = look[axis] > 0 ? block[axis] + 1 - eye[axis] : eye[axis] - block[axis];
			next[axis] = edge * delta[axis];
		}

		while (true)
		{
			int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			if (next[axis] > 5.0D) return null;
			block[axis] += step[axis];
			next[axis] += delta[axis];
			Material material = world.func_147439_a(block[0], block[1], block[2]).func_149688_o();

			if (material != Material.field_151579_a && (liquids || !material.func_76224_d()))
			{
				// Sides: 0 bottom, 1 top, 2 north (-Z), 3 south (+Z), 4 west (-X), 5 east (+X).
				int side = axis == 0 ? (step[0] > 0 ? 4 : 5) : axis == 1 ? (step[1] > 0 ? 0 : 1) : (step[2] > 0 ? 2 : 3);
				return new MovingObjectPosition(block[0], block[1], block[2], side);
			}
		}
	}
}
