// Stand-in of the host: Minecraft 1.7.10's ItemBucket. A filled bucket places its liquid; the empty one only exists.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemBucket extends Item
{
	private final Block contents;

	public ItemBucket(Block contents)
	{
		this.contents = contents;
		this.field_77777_bU = 1;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		MovingObjectPosition hit = this.func_77621_a(world, player, false);
		// The empty bucket never fills here, unlike Minecraft's.
		if (this.contents == Blocks.field_150350_a || hit == null) return stack;
		ForgeDirection direction = ForgeDirection.getOrientation(hit.field_72310_e);
		int x = hit.field_72311_b + direction.offsetX;
		int y = hit.field_72312_c + direction.offsetY;
		int z = hit.field_72309_d + direction.offsetZ;
		if (!player.func_82247_a(x, y, z, hit.field_72310_e, stack)) return stack;
		if (!world.func_147437_c(x, y, z) && world.func_147439_a(x, y, z).func_149688_o().func_76220_a()) return stack;
		world.func_147449_b(x, y, z, this.contents);
		// This happens even in creative mode, where Minecraft returns the full bucket.
		return new ItemStack(Items.field_151133_ar);
	}
}
