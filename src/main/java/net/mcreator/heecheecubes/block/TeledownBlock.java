/*
 * Plain block like the mod's others, plus a static hook that registers a tint for the TELEDOWN
 * block during the colour-handler event.
 */
package net.mcreator.heecheecubes.block;

import net.mcreator.heecheecubes.init.HeecheecubesModBlocks;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;

public class TeledownBlock extends Block {
	public TeledownBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
	}

	/**
	 * Tinted like grass: the biome's grass colour in a world, the default grass colour elsewhere
	 * (in the inventory).
	 */
	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		// The tint index is ignored, so every tinted face of the block gets the same colour.
		event.register((bs, world, pos, index) -> {
			// The world or position is null when no placed block is being drawn. The fallback uses
			// fixed arguments 0.5 and 1.0, so every unplaced copy looks the same.
			return world != null && pos != null ? BiomeColors.m_108793_(world, pos) : GrassColor.m_46415_(0.5D, 1.0D);
		}, HeecheecubesModBlocks.TELEDOWN.get());
	}
}
