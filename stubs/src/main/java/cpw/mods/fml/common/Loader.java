// Stand-in of the host: a short stand-in of FML's loader, its part and no more, for one mod on
// the client side. load() creates the mod, fills its @SidedProxy (client side) and @Mod.Instance
// fields, fires preInit, init and postInit, and registers the icons of its blocks and items;
// startServer() and stopServer() fire serverStarting and serverStopping on a world folder.
//
// Start: java -cp <stubs jar>:<mod jar> cpw.mods.fml.common.Loader <@Mod class> <world folder>
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.DimensionManager;

public class Loader
{
	private static Object mod;

	public static void main(String[] args) throws Exception
	{
		if (args.length != 2)
		{
			System.err.println("usage: Loader <@Mod class> <world folder>");
			System.exit(2);
		}
		load(Class.forName(args[0]));
		startServer(new File(args[1]));
		System.out.println("Blocks: " + GameRegistry.blocks.keySet());
		for (Map.Entry<String, Item> item : GameRegistry.items.entrySet())
		{
			System.out.println("Item: " + item.getKey() + " (" + item.getValue().func_77653_i(new ItemStack(item.getValue())) + ")");
		}
		System.out.println("Tile entities: " + GameRegistry.tileEntities.keySet());
		System.out.println("Recipes: " + GameRegistry.recipes.size());
		System.out.println("Render ids: " + RenderingRegistry.blockRenderers.keySet());
		stopServer();
	}

	/** Loads the mod once; a later call gives the same mod, as one game loads its mods once. */
	public static Object load(Class<?> modClass) throws Exception
	{
		if (mod != null) return mod;
		StatCollector.load(modClass.getAnnotation(Mod.class).modid());
		mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			if (field.isAnnotationPresent(SidedProxy.class)) field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod, mod);
		}
		fire(new FMLPreInitializationEvent());
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		TextureMap blockTextures = new TextureMap(0);
		TextureMap itemTextures = new TextureMap(1);
		for (Block block : GameRegistry.blocks.values()) block.func_149651_a(blockTextures);
		for (Item item : GameRegistry.items.values())
		{
			if (!(item instanceof ItemBlock)) item.func_94581_a(itemTextures);
		}
		return mod;
	}

	public static void startServer(File worldFolder) throws Exception
	{
		worldFolder.mkdirs();
		DimensionManager.saveRoot = worldFolder;
		fire(new FMLServerStartingEvent());
	}

	public static void stopServer() throws Exception
	{
		fire(new FMLServerStoppingEvent());
	}

	private static void fire(Object event) throws Exception
	{
		for (Method method : mod.getClass().getMethods())
		{
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
		}
	}
}
