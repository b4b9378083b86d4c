// Stand-in of the host: Minecraft 1.7.10's NBTTagCompound, a map of named strings and integers.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74778_a(String key, String value)
	{
		this.tags.put(key, value);
	}

	public String func_74779_i(String key)
	{
		Object value = this.tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74768_a(String key, int value)
	{
		this.tags.put(key, value);
	}

	public int func_74762_e(String key)
	{
		Object value = this.tags.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public boolean func_74764_b(String key)
	{
		return this.tags.containsKey(key);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTTagCompound && this.tags.equals(((NBTTagCompound) other).tags);
	}

	@Override
	public int hashCode()
	{
		return this.tags.hashCode();
	}
}
