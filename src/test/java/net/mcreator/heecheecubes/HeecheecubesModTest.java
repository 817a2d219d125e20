/*
 * Tests that boot the game through Main.start and then check registrations and placement. Each
 * block id must have a BlockItem of the same id in one creative tab, only teledown may have a
 * colour handler, each feature and menu id must resolve to its class and screen, and each feature
 * must record its own template at the given origin. Registry ids don't always match class names,
 * as hee_chee_cubev_2 and hc_pgo_up_gui show, so the maps spell out each pairing.
 */
package net.mcreator.heecheecubes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.heecheecubes.block.HCPGoDownBlockBlock;
import net.mcreator.heecheecubes.block.HCPGoUpBlockBlock;
import net.mcreator.heecheecubes.block.HeeCheeCubeWallBlock;
import net.mcreator.heecheecubes.block.HeeCheeCubeZeroRefBlock;
import net.mcreator.heecheecubes.block.HeeCheeMoonPoolBlock;
import net.mcreator.heecheecubes.block.HeeCheeNoBuildBlock;
import net.mcreator.heecheecubes.block.TeledownBlock;
import net.mcreator.heecheecubes.client.gui.CubeGenNewGUIScreen;
import net.mcreator.heecheecubes.client.gui.CubeMoveGUIScreen;
import net.mcreator.heecheecubes.client.gui.HCPGoDownGUIScreen;
import net.mcreator.heecheecubes.client.gui.HCPgoUpGuiScreen;
import net.mcreator.heecheecubes.world.features.HCPFeature;
import net.mcreator.heecheecubes.world.features.HeeCheeCubeFeature;
import net.mcreator.heecheecubes.world.features.HeeCheeCubev2Feature;
import net.mcreator.heecheecubes.world.inventory.CubeGenNewGUIMenu;
import net.mcreator.heecheecubes.world.inventory.CubeMoveGUIMenu;
import net.mcreator.heecheecubes.world.inventory.HCPGoDownGUIMenu;
import net.mcreator.heecheecubes.world.inventory.HCPgoUpGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

class HeecheecubesModTest {
	/**
	 * Every id the mod registers lives in the heecheecubes namespace.
	 */
	private static ResourceLocation id(String path) {
		return new ResourceLocation("heecheecubes", path);
	}

	@Test
	void loadingRegistersBlocksItemsFeaturesMenusScreensAndTheTeledownColour() throws Exception {
		// The game has to be started so the registries and the client colour table are filled
		// before any lookup.
		Main.start();
		// Each block id is also expected as an item id in the loop below.
		Map<String, Class<?>> blocks = Map.of("hee_chee_cube_wall", HeeCheeCubeWallBlock.class, "hee_chee_cube_zero_ref", HeeCheeCubeZeroRefBlock.class, "teledown",
				TeledownBlock.class, "hee_chee_no_build", HeeCheeNoBuildBlock.class, "hee_chee_moon_pool", HeeCheeMoonPoolBlock.class, "hcp_go_down_block",
				HCPGoDownBlockBlock.class, "hcp_go_up_block", HCPGoUpBlockBlock.class);
		blocks.forEach((name, type) -> {
			Block block = ForgeRegistries.BLOCKS.getValue(id(name));
			assertInstanceOf(type, block);
			// The cast throws if the item under that id is not a BlockItem, which also fails the
			// test.
			BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(id(name));
			assertSame(block, item.getBlock());
			// All seven block items must sit in the same creative tab, CreativeModeTab.f_40749_.
			assertSame(CreativeModeTab.f_40749_, item.getItemCategory());
			// True only for teledown: every other block must have no colour handler. The id is
			// passed as the message so a failure names the block.
			assertEquals(name.equals("teledown"), Minecraft.m_91087_().blockColors.containsKey(block), name);
		});
		assertInstanceOf(HeeCheeCubeFeature.class, ForgeRegistries.FEATURES.getValue(id("hee_chee_cube")));
		assertInstanceOf(HeeCheeCubev2Feature.class, ForgeRegistries.FEATURES.getValue(id("hee_chee_cubev_2")));
		assertInstanceOf(HCPFeature.class, ForgeRegistries.FEATURES.getValue(id("hcp")));
		// Each list holds the menu class at index 0 and the screen class at index 1.
		Map<String, List<Class<?>>> menus = Map.of("cube_move_gui", List.of(CubeMoveGUIMenu.class, CubeMoveGUIScreen.class), "hc_pgo_up_gui",
				List.of(HCPgoUpGuiMenu.class, HCPgoUpGuiScreen.class), "hcp_go_down_gui", List.of(HCPGoDownGUIMenu.class, HCPGoDownGUIScreen.class),
				"cube_gen_new_gui", List.of(CubeGenNewGUIMenu.class, CubeGenNewGUIScreen.class));
		menus.forEach((name, types) -> {
			MenuType<?> menuType = ForgeRegistries.MENU_TYPES.getValue(id(name));
			// Opened with window id 1, an empty inventory and the id as its title.
			AbstractContainerScreen<?> screen = MenuScreens.open(menuType, 1, new Inventory(), Component.m_237113_(name));
			assertInstanceOf(types.get(1), screen);
			assertInstanceOf(types.get(0), screen.getMenu());
			// The menu must report the same MenuType it was opened with.
			assertSame(menuType, screen.getMenu().getType());
		});
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachFeaturePlacesItsOwnTemplateAtTheOrigin() throws Exception {
		// The level records each placed structure as "namespace:template x y z", which the
		// assertion below compares against.
		ServerLevel level = Main.start().level;
		// Two of the three feature ids differ from their template names, so swapping one pair
		// would show up as a mismatch.
		Map.of("hee_chee_cube", "heecheecube", "hee_chee_cubev_2", "heecheecubev2", "hcp", "hcp").forEach((feature, template) -> {
			((Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(id(feature)))
					.m_142674_(new FeaturePlaceContext<>(level, level.f_46441_, new BlockPos(10, 70, -5), NoneFeatureConfiguration.INSTANCE));
			// Only the last record is compared, so placements from earlier in the run don't
			// matter. For "hcp", the origin (10, 70, -5) must yield "heecheecubes:hcp 10 70 -5".
			assertEquals("heecheecubes:" + template + " 10 70 -5", level.structuresPlaced.get(level.structuresPlaced.size() - 1));
		});
	}
}
