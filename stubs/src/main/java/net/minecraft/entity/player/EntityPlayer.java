// Stand-in of the host: Minecraft 1.7.10's EntityPlayer: a name, creative mode, a held item, and a chat.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	private final String name;

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
	}

	public String getDisplayName()
	{
		return this.name;
	}

	public ItemStack func_71045_bC()
	{
		return this.field_71071_by.func_70448_g();
	}

	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack)
	{
		return true;
	}

	/** The chat line as the game shows it. */
	public void func_145747_a(IChatComponent message)
	{
		System.out.println("[CHAT] " + message.func_150260_c());
	}
}
