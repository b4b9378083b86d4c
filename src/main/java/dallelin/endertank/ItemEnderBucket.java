/*
 * Implements a bucket item linked by its damage value and Owner NBT tag to a shared tank looked up
 * through TankFunctions, so fluid moved by the bucket lands in the same store as matching ender
 * tank blocks. Every right-click goes through func_77659_a: sneaking on an ender tank copies that
 * tank's code and owner onto a new stack, sneaking elsewhere calls placeLiquid, and a plain click
 * tries pickupLiquid and otherwise reports the tank contents. Both transfer methods simulate
 * first, then act only on the server and write the changed fluid back with
 * TankFunctions.updateTank. The damage value, read as three hex digits by getCode, also picks the
 * three band colors drawn in render passes 2 to 4.
 */
package dallelin.endertank;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.IFluidBlock;
import net.minecraftforge.fluids.IFluidHandler;

import dallelin.core.Function;
import dallelin.core.Localization;

public class ItemEnderBucket extends Item
{
	byte withupdate = 3;
	byte withoutupdate = 0;

	/**
	 * Values.tabEnderTanks must already be assigned when this runs, since the tab is read here
	 * once.
	 */
	public ItemEnderBucket()
	{
		super();
		func_77655_b("dallelin.endertanks.bucket");
		field_77777_bU = 1;
		field_77787_bX = true;
		func_77637_a(Values.tabEnderTanks);
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Adds one stack per entry of RecipeRegistry.damageValues, 16 in all; each value has three
		// equal hex digits, so every listed bucket shows one color on all bands.
		for (int value : RecipeRegistry.damageValues) list.add(new ItemStack(item, 1, value));
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
	{
		boolean isSneaking = entityPlayer.func_70093_af();
		// The ray trace flag is the inverse of sneaking, so the two kinds of click can resolve to
		// different targets.
		MovingObjectPosition blockHit = this.func_77621_a(world, entityPlayer, !isSneaking);

		// A sneak-click that hits nothing falls through to the else branch, which then only
		// reports the tank contents.
		if (isSneaking && blockHit != null)
		{
			if (world.func_147439_a(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d) == Values.blockEnderTank)
			{
				TileEntityEnderTank tankTile = (TileEntityEnderTank) world.func_147438_o(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d);

				// Linking is allowed for public tanks, for the tank's owner matched by display
				// name, or when the player's field_75098_d capability is set.
				if (tankTile.owner.equals("all") || tankTile.owner.equals(entityPlayer.getDisplayName()) || entityPlayer.field_71075_bZ.field_75098_d)
				{
					while (tankTile.code.length() < 3) tankTile.code = "0" + tankTile.code;
					ItemStack newStack = new ItemStack(this, 1, Integer.parseInt(tankTile.code, 16));
					this.setOwner(newStack, tankTile.owner);
					// The returned stack replaces the held one, so the bucket's previous link is
					// dropped.
					return newStack;
				}
				else
				{
					// Only the server side sends the refusal message.
					if (!world.field_72995_K) Localization.addChat(entityPlayer, Localization.get("error.bucket.nolink.msg"));
				}
			}
			else
			{
				this.placeLiquid(itemStack, entityPlayer, world, blockHit);
			}
		}
		else
		{
			// A successful pickup returns at once so no tank report is sent; pickupLiquid returns
			// true on both sides, keeping client and server on the same branch.
			if (blockHit != null && this.pickupLiquid(itemStack, entityPlayer, world, blockHit)) return itemStack;
			if (!world.field_72995_K)
			{
				FluidTank bucketTank = TankFunctions.getTank(this.getOwner(itemStack), this.getCode(itemStack));
				FluidStack bucketLiquid = bucketTank.getFluid();
				BlockEnderTank.sendTankInfo(entityPlayer, bucketLiquid, this.getOwner(itemStack), this.getCode(itemStack), true);
			}
		}

		return itemStack;
	}

	/**
	 * Returns true when fluid was, or on the client would be, taken from a fluid handler tile or a
	 * world fluid block into this bucket's tank.
	 */
	private boolean pickupLiquid(ItemStack itemStack, EntityPlayer entityPlayer, World world, MovingObjectPosition blockHit)
	{
		TileEntity te = world.func_147438_o(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d);
		FluidTank bucketTank = TankFunctions.getTank(this.getOwner(itemStack), this.getCode(itemStack));
		FluidStack bucketLiquid = bucketTank.getFluid();
		int getAmmount = FluidContainerRegistry.BUCKET_VOLUME;

		if (te != null && te instanceof IFluidHandler)
		{
			// Caps the request to the free space, e.g. capacity 10000 with 9500 stored asks for
			// 500.
			if (bucketLiquid != null && bucketLiquid.amount + getAmmount > bucketTank.getCapacity()) getAmmount = bucketTank.getCapacity() - bucketLiquid.amount;
			// Simulated drain from the clicked face; the real drain below reuses the amount it
			// reports.
			FluidStack getLiquid = ((IFluidHandler) te).drain(ForgeDirection.getOrientation(blockHit.field_72310_e), getAmmount, false);
			if (getLiquid == null) return false;

			getAmmount = getLiquid.amount;

			// Only an empty tank, a zero-amount leftover, or the same fluid may be combined.
			if (bucketLiquid == null || bucketLiquid.amount == 0 || getLiquid.isFluidEqual(bucketLiquid))
			{
				if (!world.field_72995_K)
				{
					((IFluidHandler) te).drain(ForgeDirection.getOrientation(blockHit.field_72310_e), getAmmount, true);

					// With field_75098_d set the source is still drained but the shared tank is
					// left unchanged.
					if (!entityPlayer.field_71075_bZ.field_75098_d)
					{
						if (bucketLiquid != null && bucketLiquid.amount != 0) bucketLiquid.amount += getAmmount;
						else bucketLiquid = getLiquid;
						TankFunctions.updateTank(this.getOwner(itemStack), this.getCode(itemStack), bucketLiquid);
					}
				}

				return true;
			}
		}
		else
		{
			// Unlike the tile path, a world block needs a full BUCKET_VOLUME of free space; there
			// is no partial pickup.
			if (bucketLiquid != null && bucketLiquid.amount + getAmmount > bucketTank.getCapacity()) return false;
			if (blockHit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return false;
			// Stops when the world refuses the player at this position.
			if (!world.func_72962_a(entityPlayer, blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d)) return false;
			Block block = world.func_147439_a(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d);
			FluidStack getLiquid = null;

			if (block instanceof IFluidBlock)
			{
				getLiquid = ((IFluidBlock) block).drain(world, blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d, false);
			}
			else
			{
				Fluid fluid = FluidRegistry.lookupFluidForBlock(block);
				// Fluid blocks that are not IFluidBlock but are known to FluidRegistry count as
				// one full bucket and are removed whole below.
				if (fluid != null) getLiquid = new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME);
			}

			if (getLiquid != null && (bucketLiquid == null || bucketLiquid.amount == 0 || getLiquid.isFluidEqual(bucketLiquid)))
			{
				if (!world.field_72995_K)
				{
					if (block instanceof IFluidBlock)
					{
						((IFluidBlock) block).drain(world, blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d, true);
					}
					else
					{
						Function.removeBlock(world, blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d);
					}

					if (!entityPlayer.field_71075_bZ.field_75098_d)
					{
						if (bucketLiquid != null && bucketLiquid.amount != 0) { bucketLiquid.amount += getLiquid.amount; }
						else { bucketLiquid = getLiquid; }
						TankFunctions.updateTank(this.getOwner(itemStack), this.getCode(itemStack), bucketLiquid);
					}
				}

				return true;
			}
		}

		return false;
	}

	/**
	 * Moves up to one BUCKET_VOLUME from the linked tank into a fluid handler tile, or places
	 * exactly one bucket's worth as a block beside the clicked face.
	 */
	private void placeLiquid(ItemStack itemStack, EntityPlayer entityPlayer, World world, MovingObjectPosition blockHit)
	{
		TileEntity te = world.func_147438_o(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d);
		FluidTank bucketTank = TankFunctions.getTank(this.getOwner(itemStack), this.getCode(itemStack));
		FluidStack bucketLiquid = bucketTank.getFluid();
		if (bucketLiquid == null || bucketLiquid.amount == 0) return;
		int placeAmmount = FluidContainerRegistry.BUCKET_VOLUME;

		if (te != null && te instanceof IFluidHandler)
		{
			// A tile may receive a partial bucket, e.g. 400 stored gives a 400 request.
			if (bucketLiquid.amount - placeAmmount < 0) placeAmmount = bucketLiquid.amount;

			FluidStack placeLiquid = new FluidStack(bucketLiquid.fluidID, placeAmmount, bucketLiquid.tag);
			int amountUsed = ((IFluidHandler) te).fill(ForgeDirection.getOrientation(blockHit.field_72310_e), placeLiquid, false);

			// Deducts amountUsed from the simulated fill, so when a tile accepts only part of the
			// offer the rest stays in the tank.
			if (amountUsed > 0)
			{
				if (!world.field_72995_K)
				{
					((IFluidHandler) te).fill(ForgeDirection.getOrientation(blockHit.field_72310_e), placeLiquid, true);
					if (!entityPlayer.field_71075_bZ.field_75098_d)
					{
						bucketLiquid.amount -= amountUsed;
						TankFunctions.updateTank(this.getOwner(itemStack), this.getCode(itemStack), bucketTank.getFluid());
					}
				}
			}
		}
		else
		{
			if (blockHit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return;
			// World placement needs a full bucket stored.
			if (bucketLiquid.amount - placeAmmount < 0) return;
			// Offsets indexed by the hit side 0 to 5: down, up, -Z, +Z, -X, +X; hitting side 1 of
			// a block at y 64 targets y 65.
			byte[][] mapSide = new byte[][] { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
			int spotX = blockHit.field_72311_b + mapSide[blockHit.field_72310_e][0];
			int spotY = blockHit.field_72312_c + mapSide[blockHit.field_72310_e][1];
			int spotZ = blockHit.field_72309_d + mapSide[blockHit.field_72310_e][2];
			if (!entityPlayer.func_82247_a(spotX, spotY, spotZ, blockHit.field_72310_e, itemStack)) return;
			// The target must be air or a block whose material's func_76220_a returns false.
			if (!world.func_147437_c(spotX, spotY, spotZ) && world.func_147439_a(spotX, spotY, spotZ).func_149688_o().func_76220_a()) return;

			FluidStack placeLiquid = new FluidStack(bucketLiquid.fluidID, placeAmmount, bucketLiquid.tag);

			// When the world provider's field_76575_d flag is set and the fluid's block is
			// Blocks.field_150355_j, nothing is placed: a fizz sound and eight smoke particles
			// play and the amount is still deducted.
			if (world.field_73011_w.field_76575_d && placeLiquid.getFluid().getBlock() == Blocks.field_150355_j)
			{
				double soundX = entityPlayer.field_70169_q + (entityPlayer.field_70165_t - entityPlayer.field_70169_q) + 0.5D;
				double soundY = entityPlayer.field_70167_r + (entityPlayer.field_70163_u - entityPlayer.field_70167_r) + 1.62D - entityPlayer.field_70129_M + 0.5D;
				double soundZ = entityPlayer.field_70166_s + (entityPlayer.field_70161_v - entityPlayer.field_70166_s) + 0.5D;
				world.func_72908_a(soundX, soundY, soundZ, "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);

				for (int i = 0; i < 8; i++) world.func_72869_a("largesmoke", spotX + Math.random(), spotY + Math.random(), spotZ + Math.random(), 0.0D, 0.0D, 0.0D);

				if (!world.field_72995_K && !entityPlayer.field_71075_bZ.field_75098_d)
				{
					bucketLiquid.amount -= placeAmmount;
					TankFunctions.updateTank(this.getOwner(itemStack), this.getCode(itemStack), bucketTank.getFluid());
				}
			}
			else
			{
				if (!world.field_72995_K)
				{
					// Places the fluid by filling a temporary registry container and invoking that
					// container item's own right-click, so the world placement rules are those of
					// that item.
					ItemStack emptyBucket = new ItemStack(Items.field_151133_ar);
					ItemStack phantombucket = FluidContainerRegistry.fillFluidContainer(placeLiquid, emptyBucket);

					if (phantombucket != null)
					{
						ItemStack returnBucket = phantombucket.func_77973_b().func_77659_a(phantombucket, world, entityPlayer);

						// Deducts only when the click hands back a stack equal to the empty
						// container, which is taken as the sign that the fluid was placed.
						if (ItemStack.func_77989_b(returnBucket, emptyBucket))
						{
							if (!entityPlayer.field_71075_bZ.field_75098_d)
							{
								bucketLiquid.amount -= placeAmmount;
								TankFunctions.updateTank(this.getOwner(itemStack), this.getCode(itemStack), bucketTank.getFluid());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Creates the stack's tag compound on demand before writing Owner.
	 */
	private void setOwner(ItemStack itemStack, String owner)
	{
		if (itemStack.field_77990_d == null) itemStack.field_77990_d = new NBTTagCompound();
		itemStack.field_77990_d.func_74778_a("Owner", owner);
	}

	private String getOwner(ItemStack itemStack)
	{
		// A stack without an Owner tag is treated as public and gets "all" written to it, so even
		// tooltip and icon reads add the tag.
		if (itemStack.field_77990_d == null || !itemStack.field_77990_d.func_74764_b("Owner"))
		{
			this.setOwner(itemStack, "all");
			return "all";
		}
		return itemStack.field_77990_d.func_74779_i("Owner");
	}

	private String getCode(ItemStack itemStack)
	{
		// Damage as lowercase hex left-padded to three digits, e.g. 273 gives "111" and 10 gives
		// "00a".
		String code = Integer.toHexString(itemStack.func_77960_j());
		while (code.length() < 3) code = "0" + code;
		return code;
	}

	/**
	 * Each of the three hex digits indexes the 16-entry Values.colorValues; band 0 uses the first
	 * digit.
	 */
	private int getColorForBand(ItemStack itemStack, int band)
	{
		String code = this.getCode(itemStack);
		int[] colors = new int[3];

		for (byte scan = 0; scan < 3; scan++)
		{
			int value = Integer.parseInt("" + code.charAt(scan), 16);
			int color = Values.colorValues[value];
			// Negative entries are negated and anything above 0xFFFFFF is clamped, keeping the
			// result within the RGB range.
			if (color < 0) color = 0 - color;
			if (color > 16777215) color = 16777215;
			colors[scan] = color;
		}

		return colors[band];
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean advanced)
	{
		list.add(Localization.get("info.tank.code.msg") + " " + getCode(itemStack).toUpperCase());
		if (!getOwner(itemStack).equals("all")) { list.add("[-" + getOwner(itemStack) + "-]"); }
	}

	/**
	 * Slots: base, public overlay, private overlay, then the three band textures.
	 */
	private IIcon[] iconIndex = new IIcon[6];

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		iconIndex[0] = iconRegister.func_94245_a("endertanks:bucket_base");
		iconIndex[1] = iconRegister.func_94245_a("endertanks:bucket_normal");
		iconIndex[2] = iconRegister.func_94245_a("endertanks:bucket_private");
		iconIndex[3] = iconRegister.func_94245_a("endertanks:bucket_band1");
		iconIndex[4] = iconRegister.func_94245_a("endertanks:bucket_band2");
		iconIndex[5] = iconRegister.func_94245_a("endertanks:bucket_band3");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack itemStack, int pass)
	{
		// Pass 1 picks the overlay by owner; passes 2 to 4 are the bands tinted by func_82790_a.
		switch (pass)
		{
			case 1:
				return getOwner(itemStack).equals("all") ? iconIndex[1] : iconIndex[2];
			case 2:
				return iconIndex[3];
			case 3:
				return iconIndex[4];
			case 4:
				return iconIndex[5];
			default:
				return iconIndex[0];
		}
	}

	@SuppressWarnings("all")
	@SideOnly(Side.CLIENT)
	public boolean func_77623_v()
	{
		return true;
	}

	@SuppressWarnings("all")
	@SideOnly(Side.CLIENT)
	public int getRenderPasses(int metadata)
	{
		// Five passes match the cases handled in getIcon and func_82790_a.
		return 5;
	}

	@Override
	@SuppressWarnings("all")
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack itemStack, int pass)
	{
		// White leaves passes 0 and 1 untinted.
		switch (pass)
		{
			case 2:
				return this.getColorForBand(itemStack, 0);
			case 3:
				return this.getColorForBand(itemStack, 1);
			case 4:
				return this.getColorForBand(itemStack, 2);
			default:
				return 0xFFFFFF;
		}
	}
}
