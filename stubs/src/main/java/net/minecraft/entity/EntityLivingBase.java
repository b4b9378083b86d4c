// Stand-in of the host: Minecraft 1.7.10's EntityLivingBase; nothing of its own is called.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	public EntityLivingBase(World world)
	{
		super(world);
	}
}
