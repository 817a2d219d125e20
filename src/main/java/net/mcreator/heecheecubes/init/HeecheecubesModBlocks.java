/*
 * Declares the mod's seven blocks in a deferred register under the "heecheecubes" namespace, each
 * built lazily by its supplier when registration runs. On the client it also hooks up the color
 * handler for the teledown block. The RegistryObject fields are the handles that other code, such
 * as the item register, uses to reach the blocks.
 */
package net.mcreator.heecheecubes.init;

import net.mcreator.heecheecubes.block.HCPGoDownBlockBlock;
import net.mcreator.heecheecubes.block.HCPGoUpBlockBlock;
import net.mcreator.heecheecubes.block.HeeCheeCubeWallBlock;
import net.mcreator.heecheecubes.block.HeeCheeCubeZeroRefBlock;
import net.mcreator.heecheecubes.block.HeeCheeMoonPoolBlock;
import net.mcreator.heecheecubes.block.HeeCheeNoBuildBlock;
import net.mcreator.heecheecubes.block.TeledownBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeecheecubesModBlocks {
	/**
	 * REGISTRY must stay above the fields below, since static initializers run top to bottom and
	 * each register call needs it already built.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "heecheecubes");
	/**
	 * The string is the block's registry name, and the item register reuses it through getId(), so
	 * renaming it here renames the item too.
	 */
	public static final RegistryObject<Block> HEE_CHEE_CUBE_WALL = REGISTRY.register("hee_chee_cube_wall",
			() -> new HeeCheeCubeWallBlock());
	public static final RegistryObject<Block> HEE_CHEE_CUBE_ZERO_REF = REGISTRY.register("hee_chee_cube_zero_ref",
			() -> new HeeCheeCubeZeroRefBlock());
	public static final RegistryObject<Block> TELEDOWN = REGISTRY.register("teledown", () -> new TeledownBlock());
	public static final RegistryObject<Block> HEE_CHEE_NO_BUILD = REGISTRY.register("hee_chee_no_build",
			() -> new HeeCheeNoBuildBlock());
	public static final RegistryObject<Block> HEE_CHEE_MOON_POOL = REGISTRY.register("hee_chee_moon_pool",
			() -> new HeeCheeMoonPoolBlock());
	public static final RegistryObject<Block> HCP_GO_DOWN_BLOCK = REGISTRY.register("hcp_go_down_block",
			() -> new HCPGoDownBlockBlock());
	public static final RegistryObject<Block> HCP_GO_UP_BLOCK = REGISTRY.register("hcp_go_up_block",
			() -> new HCPGoUpBlockBlock());

	/**
	 * Client-only and on the mod bus, so this handler is only subscribed on the client side.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
			// Only the teledown block gets a color handler, and the work is left to
			// TeledownBlock's static method.
			TeledownBlock.blockColorLoad(event);
		}
	}
}
