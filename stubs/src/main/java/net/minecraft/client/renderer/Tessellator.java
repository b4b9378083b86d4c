// Stand-in of the host: Minecraft 1.7.10's Tessellator, a renderer stand-in. It keeps each vertex
// with the colour, brightness and normal in force when it was added; a new drawing forgets them,
// and a vertex with no colour of its own takes GL's current colour.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();

	public static class Vertex
	{
		public final double x, y, z, u, v;
		/** 0xRRGGBB */
		public final int color;
		/** -1 where none was set */
		public final int brightness;
		/** null where none was set */
		public final float[] normal;

		Vertex(double x, double y, double z, double u, double v, int color, int brightness, float[] normal)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			this.u = u;
			this.v = v;
			this.color = color;
			this.brightness = brightness;
			this.normal = normal;
		}
	}

	public final List<Vertex> vertices = new ArrayList<Vertex>();
	private int color = -1;
	private int brightness = -1;
	private float[] normal;

	public void func_78382_b()
	{
		this.color = -1;
		this.brightness = -1;
		this.normal = null;
	}

	public void func_78375_b(float x, float y, float z)
	{
		this.normal = new float[] { x, y, z };
	}

	public void func_78380_c(int brightness)
	{
		this.brightness = brightness;
	}

	public void func_78386_a(float red, float green, float blue)
	{
		this.color = channel(red) << 16 | channel(green) << 8 | channel(blue);
	}

	private static int channel(float value)
	{
		return Math.max(0, Math.min(255, (int) (value * 255.0F)));
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		int vertexColor = this.color >= 0 ? this.color : channel(GL11.color[0]) << 16 | channel(GL11.color[1]) << 8 | channel(GL11.color[2]);
		this.vertices.add(new Vertex(x, y, z, u, v, vertexColor, this.brightness, this.normal));
	}

	public int func_78381_a()
	{
		return 0;
	}
}
