// Stand-in of the host: Minecraft 1.7.10's Material, reduced to what the mod calls.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false, false);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151580_n = new Material(true, false);
	public static final Material field_151586_h = new Material(false, true);
	public static final Material field_151587_i = new Material(false, true);

	private final boolean solid;
	private final boolean liquid;

	/**
	 * The game's Material takes a MapColor instead, and its subclasses decide solidity and
	 * liquidity.
	 */
	private Material(boolean solid, boolean liquid)
	{
		this.solid = solid;
		this.liquid = liquid;
	}

	public boolean func_76220_a()
	{
		return this.solid;
	}

	public boolean func_76224_d()
	{
		return this.liquid;
	}
}
