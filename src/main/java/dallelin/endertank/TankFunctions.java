package dallelin.endertank;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

/**
 * The store that every tank and bucket of one owner and code share, kept in Values.tankStorage
 * and Values.tankCapacity under the key "owner:code", and saved in the world's folder.
 */
public class TankFunctions
{
	private final static String fileName = "endertanks.properties";

	private static String key(String owner, String code)
	{
		return owner + ":" + code;
	}

	/**
	 * The tank holds the stored stack itself, not a copy, so a drain or an amount changed in place
	 * changes the store. A stored stack under 1 mB counts as empty.
	 */
	public static FluidTank getTank(String owner, String code)
	{
		FluidTank tank = new FluidTank(getCapacity(owner, code));
		FluidStack stored = Values.tankStorage.get(key(owner, code));
		if (stored != null && stored.amount >= 1) tank.setFluid(stored);
		return tank;
	}

	public static void updateTank(String owner, String code, FluidStack liquid)
	{
		Values.tankStorage.put(key(owner, code), liquid);
	}

	/**
	 * In mB. A capacity in Values.tankCapacity is in buckets, as Values.tankSize is.
	 */
	public static int getCapacity(String owner, String code)
	{
		Short capacity = Values.tankCapacity.get(key(owner, code));
		return (capacity != null ? capacity : Values.tankSize) * FluidContainerRegistry.BUCKET_VOLUME;
	}

	/**
	 * Empties both maps, then reads the file in Values.mincraftDir where there is one. Each line is
	 * "tank.owner:code=fluid amount" or "capacity.owner:code=buckets".
	 */
	public static void load()
	{
		Values.tankStorage.clear();
		Values.tankCapacity.clear();
		File file = new File(Values.mincraftDir, fileName);
		if (!file.exists()) return;
		Properties data = new Properties();

		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
		{
			data.load(reader);
		}
		catch (IOException e)
		{
			System.err.println("[endertanks] Could not read " + file + ": " + e);
			return;
		}

		for (String name : data.stringPropertyNames())
		{
			String[] value = data.getProperty(name).split(" ");
			if (name.startsWith("tank."))
			{
				Fluid fluid = FluidRegistry.getFluid(value[0]);
				if (fluid != null) Values.tankStorage.put(name.substring(5), new FluidStack(fluid, Integer.parseInt(value[1])));
			}
			else if (name.startsWith("capacity."))
			{
				Values.tankCapacity.put(name.substring(9), Short.valueOf(value[0]));
			}
		}
	}

	public static void save()
	{
		Properties data = new Properties();
		for (Map.Entry<String, FluidStack> tank : Values.tankStorage.entrySet())
		{
			FluidStack liquid = tank.getValue();
			if (liquid != null && liquid.amount >= 1) data.setProperty("tank." + tank.getKey(), liquid.getFluid().getName() + " " + liquid.amount);
		}
		for (Map.Entry<String, Short> capacity : Values.tankCapacity.entrySet())
		{
			data.setProperty("capacity." + capacity.getKey(), capacity.getValue().toString());
		}

		File file = new File(Values.mincraftDir, fileName);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
		{
			data.store(writer, "Shared tank storage");
		}
		catch (IOException e)
		{
			System.err.println("[endertanks] Could not write " + file + ": " + e);
		}
	}
}
