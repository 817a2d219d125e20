/*
 * Client screen opened for the matching menu type. It adds nothing to the inherited container
 * screen except its background drawing.
 */
package net.mcreator.heecheecubes.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.heecheecubes.world.inventory.CubeGenNewGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CubeGenNewGUIScreen extends AbstractContainerScreen<CubeGenNewGUIMenu> {
	public CubeGenNewGUIScreen(CubeGenNewGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * A blank panel: the menu has no slots or buttons.
	 */
	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		// Fills from (f_97735_, f_97736_) to that corner plus (f_97726_, f_97727_) with one colour
		// constant, the same one the mod's other screens use.
		m_93172_(poseStack, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}
}
