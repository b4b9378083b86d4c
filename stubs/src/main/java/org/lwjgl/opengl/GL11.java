// Stand-in of the host: LWJGL's GL11, a renderer stand-in that keeps the current translation and colour.
package org.lwjgl.opengl;

public class GL11
{
	public static final float[] translation = new float[3];
	public static final float[] color = { 1.0F, 1.0F, 1.0F, 1.0F };

	public static void glTranslatef(float x, float y, float z)
	{
		translation[0] += x;
		translation[1] += y;
		translation[2] += z;
	}

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
		color[0] = red;
		color[1] = green;
		color[2] = blue;
		color[3] = alpha;
	}
}
