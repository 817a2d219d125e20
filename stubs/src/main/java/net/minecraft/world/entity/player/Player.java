// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final String name;

	public Player(Level level, String name) {
		super(null, level);
		this.name = name;
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	public void m_6915_() {
		// No container is ever open in the stand-in, so there is none to close.
	}
}
