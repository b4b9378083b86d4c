// Stand-in of the host: Forge's OreDictionary, reduced to the damage value that a recipe's input
// takes to match any damage.
package net.minecraftforge.oredict;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
}
