// Stand-in of the host: Minecraft 1.7.10's ItemBlock, reduced to what the mod calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
		Item.blockItems.put(block, this);
	}

	@Override
	public String func_77658_a()
	{
		return this.field_150939_a.func_149739_a();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		this.field_150939_a.func_149666_a(item, tab, list);
	}

	/** Places the block beside the face that was clicked, then tells the block who placed it. */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		ForgeDirection direction = ForgeDirection.getOrientation(side);
		x += direction.offsetX;
		y += direction.offsetY;
		z += direction.offsetZ;
		if (stack.field_77994_a == 0 || !world.func_147437_c(x, y, z) || !player.func_82247_a(x, y, z, side, stack)) return false;
		world.func_147465_d(x, y, z, this.field_150939_a, this.func_77647_b(stack.func_77960_j()), 3);
		this.field_150939_a.func_149689_a(world, x, y, z, player, stack);
		stack.field_77994_a--;
		return true;
	}
}
