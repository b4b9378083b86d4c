// Stand-in of the host: Minecraft 1.7.10's Packet; nothing of its own is called.
package net.minecraft.network;

public abstract class Packet
{
}
