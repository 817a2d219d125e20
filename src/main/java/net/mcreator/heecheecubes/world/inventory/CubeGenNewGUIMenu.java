/*
 * Menu without slots behind CubeGenNewGUIScreen. The inventory and extra buffer are ignored, and
 * m_6875_ accepts every player, so the menu has no condition tied to distance or to a block.
 */
package net.mcreator.heecheecubes.world.inventory;

import net.mcreator.heecheecubes.init.HeecheecubesModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CubeGenNewGUIMenu extends AbstractContainerMenu {
	public CubeGenNewGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HeecheecubesModMenus.CUBE_GEN_NEW_GUI.get(), id);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
