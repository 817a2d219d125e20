// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.block.Block;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;
	/**
	 * Minecraft keeps these in a BlockColors object instead.
	 */
	public final Map<Block, BlockColor> blockColors = new HashMap<>();

	public static Minecraft m_91087_() {
		return instance;
	}
}
