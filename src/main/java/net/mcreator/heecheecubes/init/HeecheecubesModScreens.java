/*
 * During client setup, passes each of the four menu types from HeecheecubesModMenus to MenuScreens
 * together with the constructor of its screen class.
 */
package net.mcreator.heecheecubes.init;

import net.mcreator.heecheecubes.client.gui.CubeGenNewGUIScreen;
import net.mcreator.heecheecubes.client.gui.CubeMoveGUIScreen;
import net.mcreator.heecheecubes.client.gui.HCPGoDownGUIScreen;
import net.mcreator.heecheecubes.client.gui.HCPgoUpGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HeecheecubesModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup events run in parallel across mods, so these calls are queued with
		// enqueueWork to run on the main thread afterwards.
		event.enqueueWork(() -> {
			// get() works here because menu types are registered before client setup fires.
			MenuScreens.m_96206_(HeecheecubesModMenus.CUBE_MOVE_GUI.get(), CubeMoveGUIScreen::new);
			MenuScreens.m_96206_(HeecheecubesModMenus.HC_PGO_UP_GUI.get(), HCPgoUpGuiScreen::new);
			MenuScreens.m_96206_(HeecheecubesModMenus.HCP_GO_DOWN_GUI.get(), HCPGoDownGUIScreen::new);
			MenuScreens.m_96206_(HeecheecubesModMenus.CUBE_GEN_NEW_GUI.get(), CubeGenNewGUIScreen::new);
		});
	}
}
