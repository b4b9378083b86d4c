// Stand-in of the host: Minecraft 1.7.10's World. It holds blocks, metadata and tile entities by
// position (air elsewhere) and the entities spawned in it; full sky light everywhere; sounds and
// particles do nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess
{
	public boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

	private static List<Integer> at(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		Block block = this.blocks.get(at(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = this.metadata.get(at(x, y, z));
		return meta == null ? 0 : meta;
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return this.tileEntities.get(at(x, y, z));
	}

	@Override
	public int func_72802_i(int x, int y, int z, int minBlockLight)
	{
		return 15 << 20 | Math.max(this.func_147439_a(x, y, z).func_149750_m(), minBlockLight) << 4;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tileEntity)
	{
		tileEntity.field_145850_b = this;
		tileEntity.field_145851_c = x;
		tileEntity.field_145848_d = y;
		tileEntity.field_145849_e = z;
		this.tileEntities.put(at(x, y, z), tileEntity);
	}

	/** The old block's breakBlock runs while its tile entity is still there; then the new block's tile entity is made. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		Block old = this.func_147439_a(x, y, z);
		old.func_149749_a(this, x, y, z, old, this.func_72805_g(x, y, z));
		this.tileEntities.remove(at(x, y, z));
		this.blocks.put(at(x, y, z), block);
		this.metadata.put(at(x, y, z), meta);
		if (block.hasTileEntity(meta)) this.func_147455_a(x, y, z, block.createTileEntity(this, meta));
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return this.func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return this.func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	/** Breaks a block as a player's harvest does: its plain drops first, if asked, then air. */
	public boolean func_147480_a(int x, int y, int z, boolean drop)
	{
		Block block = this.func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a) return false;
		if (drop) block.func_149697_b(this, x, y, z, this.func_72805_g(x, y, z), 0);
		return this.func_147468_f(x, y, z);
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return this.func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public boolean func_72962_a(EntityPlayer player, int x, int y, int z)
	{
		return true;
	}

	public boolean func_72838_d(Entity entity)
	{
		return this.field_72996_f.add(entity);
	}

	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch)
	{
	}

	public void func_72869_a(String name, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
	{
	}
}
