// Stand-in of the host: Minecraft 1.7.10's TextureMap, the block (0) or item (1) sheet. An icon
// "domain:name" takes the next cell when assets/<domain>/textures/blocks|items/<name>.png is on
// the class path; otherwise the game's warning is printed and the missing-texture icon given.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister
{
	public static final TextureAtlasSprite missingIcon = new TextureAtlasSprite("missingno", 0);

	private final int textureType;
	private final Map<String, IIcon> icons = new HashMap<String, IIcon>();

	public TextureMap(int textureType)
	{
		this.textureType = textureType;
	}

	@Override
	public IIcon func_94245_a(String name)
	{
		if (name.indexOf(':') < 0) name = "minecraft:" + name;
		IIcon icon = this.icons.get(name);
		if (icon != null) return icon;
		String[] parts = name.split(":", 2);
		String path = "assets/" + parts[0] + "/textures/" + (this.textureType == 0 ? "blocks/" : "items/") + parts[1] + ".png";
		if (Thread.currentThread().getContextClassLoader().getResource(path) == null)
		{
			System.out.println("[WARN] Using missing texture, unable to load " + path);
			return missingIcon;
		}
		icon = new TextureAtlasSprite(name, this.icons.size() + 1);
		this.icons.put(name, icon);
		return icon;
	}
}
