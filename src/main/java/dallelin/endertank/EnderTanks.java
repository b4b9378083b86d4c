/*
 * Sets the mod up through its lifecycle events. Pre-init makes the creative tab, the tank block
 * and the bucket and registers them with the tank's tile class. Init loads the recipes and lets
 * the side's proxy register renderers. Server start points Values.mincraftDir at the save's root
 * folder and loads the shared stores from there, and server stop writes them back.
 */
package dallelin.endertank;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.common.DimensionManager;

import dallelin.core.MyCreativeTab;

@Mod(modid = "endertanks", version = Values.version)
public class EnderTanks
{
	@Mod.Instance("endertanks")
	public static EnderTanks instance;

	/**
	 * FML fills this field with a ClientProxy on a client and with a CommonProxy on a dedicated
	 * server.
	 */
	@SidedProxy(clientSide = "dallelin.endertank.ClientProxy", serverSide = "dallelin.endertank.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The tab comes first: the bucket's constructor reads it.
		Values.tabEnderTanks = new MyCreativeTab("endertanks");
		Values.blockEnderTank = new BlockEnderTank();
		Values.itemEnderBucket = new ItemEnderBucket();

		GameRegistry.registerBlock(Values.blockEnderTank, ItemBlockEnderTank.class, "enderTank");
		GameRegistry.registerItem(Values.itemEnderBucket, "enderBucket");
		GameRegistry.registerTileEntity(TileEntityEnderTank.class, "endertanks.enderTank");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		RecipeRegistry.loadRecipies();
		// The block's render type is read from Values.renderID when it is called, so that value is
		// only set from here on.
		proxy.registerRenderers();
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// TankFunctions.load and save both build their file path from this folder, so it is set
		// before load runs.
		Values.mincraftDir = DimensionManager.getCurrentSaveRootDirectory().getPath();
		TankFunctions.load();
	}

	@Mod.EventHandler
	public void serverStopping(FMLServerStoppingEvent event)
	{
		// This is the only save of the shared stores, so fluid moved after the last stop is kept
		// only if the server stops normally.
		TankFunctions.save();
	}
}
