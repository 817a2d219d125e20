// Stand-in for Minecraft's GuiComponent.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
	public static void m_93172_(PoseStack poseStack, int minX, int minY, int maxX, int maxY, int color) {
		// Nothing is drawn in the stand-in.
	}
}
