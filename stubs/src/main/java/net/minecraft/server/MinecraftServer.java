// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();
	private final Map<String, CompoundTag> playerData = new HashMap<>();

	public Commands m_129892_() {
		return commands;
	}

	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(level, name);
		if (playerData.containsKey(name))
			player.loadCaps(playerData.get(name));
		player.m_6021_(0.5D, 64.0D, 0.5D);
		level.entities.add(player);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(level, name);
		System.out.println("[host] " + name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void logout(ServerPlayer player) {
		// Only capabilities are kept, and only in memory, where Minecraft writes full player data
		// to disk.
		playerData.put(player.m_5446_().getString(), player.saveCaps());
		level.entities.remove(player);
	}
}
