// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	SOUTH, WEST, NORTH, EAST;

	public static Direction fromYRot(double yRot) {
		return values()[(int) Math.floor(yRot / 90.0D + 0.5D) & 3];
	}
}
