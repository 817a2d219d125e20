// Stand-in for Minecraft's GrassColor.
package net.minecraft.world.level;

public class GrassColor {
	// The colour map is a texture, missing art here, so every colour in it is 0.
	private static final int[] pixels = new int[256 * 256];

	public static int m_46415_(double temperature, double downfall) {
		int column = (int) ((1.0D - temperature) * 255.0D);
		int row = (int) ((1.0D - downfall * temperature) * 255.0D);
		return pixels[row << 8 | column];
	}
}
