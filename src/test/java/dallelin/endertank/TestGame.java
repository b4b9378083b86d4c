package dallelin.endertank;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * The mod as the loader stand-in starts it, a world with a stone floor at y 63, and players who
 * keep their chat.
 */
public class TestGame
{
	public static class Player extends EntityPlayer
	{
		public final List<String> chat = new ArrayList<String>();

		public Player(World world, String name)
		{
			super(world, name);
		}

		@Override
		public void func_145747_a(IChatComponent message)
		{
			this.chat.add(message.func_150260_c());
		}

		/** Stands on the floor at x, z and looks straight down, or up. */
		public Player at(int x, int z, boolean down)
		{
			this.func_70107_b(x + 0.5D, 64.0D, z + 0.5D);
			this.field_70125_A = down ? 90.0F : -90.0F;
			return this;
		}
	}

	/** Loads the mod once, and starts a server on a new, empty world folder. */
	public static File start() throws Exception
	{
		Loader.load(EnderTanks.class);
		File folder = Files.createTempDirectory("world").toFile();
		Loader.startServer(folder);
		return folder;
	}

	public static World world()
	{
		World world = new World();
		for (int x = -8; x <= 8; x++)
		{
			for (int z = -8; z <= 8; z++) world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		}
		return world;
	}

	public static ItemStack stack(Object item, int damage, String owner)
	{
		ItemStack stack = item == Values.blockEnderTank ? new ItemStack(Values.blockEnderTank, 1, damage) : new ItemStack(Values.itemEnderBucket, 1, damage);
		if (owner != null)
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", owner);
		}
		return stack;
	}

	/** Places a tank item on the floor at x, 64, z as a player's click on the floor's top does. */
	public static TileEntityEnderTank placeTank(World world, int x, int z, int damage, String owner)
	{
		ItemStack stack = stack(Values.blockEnderTank, damage, owner);
		stack.func_77973_b().func_77648_a(stack, new Player(world, "placer"), world, x, 63, z, 1, 0.5F, 1.0F, 0.5F);
		return (TileEntityEnderTank) world.func_147438_o(x, 64, z);
	}
}
