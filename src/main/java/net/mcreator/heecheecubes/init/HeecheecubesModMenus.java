/*
 * Registers the four GUI menu types under "heecheecubes", and HeecheecubesModScreens later pairs
 * each of these with its client screen.
 */
package net.mcreator.heecheecubes.init;

import net.mcreator.heecheecubes.world.inventory.CubeGenNewGUIMenu;
import net.mcreator.heecheecubes.world.inventory.CubeMoveGUIMenu;
import net.mcreator.heecheecubes.world.inventory.HCPGoDownGUIMenu;
import net.mcreator.heecheecubes.world.inventory.HCPgoUpGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeecheecubesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"heecheecubes");
	/**
	 * IForgeMenuType.create wraps the menu constructor as a factory that also receives a buffer of
	 * extra data, which the server sends when it opens the menu, so each menu class needs a
	 * constructor that accepts that buffer.
	 */
	public static final RegistryObject<MenuType<CubeMoveGUIMenu>> CUBE_MOVE_GUI = REGISTRY.register("cube_move_gui",
			() -> IForgeMenuType.create(CubeMoveGUIMenu::new));
	/**
	 * The string is the registry id, while code reaches the menu through the field, so the two can
	 * differ, as with HC_PGO_UP_GUI.
	 */
	public static final RegistryObject<MenuType<HCPgoUpGuiMenu>> HC_PGO_UP_GUI = REGISTRY.register("hc_pgo_up_gui",
			() -> IForgeMenuType.create(HCPgoUpGuiMenu::new));
	public static final RegistryObject<MenuType<HCPGoDownGUIMenu>> HCP_GO_DOWN_GUI = REGISTRY.register("hcp_go_down_gui",
			() -> IForgeMenuType.create(HCPGoDownGUIMenu::new));
	public static final RegistryObject<MenuType<CubeGenNewGUIMenu>> CUBE_GEN_NEW_GUI = REGISTRY.register("cube_gen_new_gui",
			() -> IForgeMenuType.create(CubeGenNewGUIMenu::new));
}
