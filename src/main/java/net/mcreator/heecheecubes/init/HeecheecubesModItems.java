/*
 * Gives each of the seven blocks a matching BlockItem through the block() helper. Each item is
 * registered under the same name as its block, and all of them go into one creative tab.
 */
package net.mcreator.heecheecubes.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeecheecubesModItems {
	/**
	 * Declared before the item fields because their initializers call block(), which uses
	 * REGISTRY; moving it lower would leave it null when they run.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "heecheecubes");
	/**
	 * Every item passes the same tab, CreativeModeTab.f_40749_.
	 */
	public static final RegistryObject<Item> HEE_CHEE_CUBE_WALL = block(HeecheecubesModBlocks.HEE_CHEE_CUBE_WALL,
			CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> HEE_CHEE_CUBE_ZERO_REF = block(HeecheecubesModBlocks.HEE_CHEE_CUBE_ZERO_REF,
			CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> TELEDOWN = block(HeecheecubesModBlocks.TELEDOWN, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> HEE_CHEE_NO_BUILD = block(HeecheecubesModBlocks.HEE_CHEE_NO_BUILD,
			CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> HEE_CHEE_MOON_POOL = block(HeecheecubesModBlocks.HEE_CHEE_MOON_POOL,
			CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> HCP_GO_DOWN_BLOCK = block(HeecheecubesModBlocks.HCP_GO_DOWN_BLOCK,
			CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> HCP_GO_UP_BLOCK = block(HeecheecubesModBlocks.HCP_GO_UP_BLOCK,
			CreativeModeTab.f_40749_);

	/**
	 * The name comes from the block's id via m_135815_. block.get() sits inside the supplier, so
	 * the block is looked up only once the item register fires, after the blocks exist.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
