// Stand-in for Minecraft's Main.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.logging.log4j.core.config.Configurator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
	/**
	 * Reads chat and commands from standard input instead of starting the game client, and takes
	 * the username only when it is the first option, unlike Minecraft's option parser.
	 */
	public static void main(String[] args) throws Exception {
		String name = args.length > 1 && args[0].equals("--username") ? args[1] : "Player";
		ServerPlayer player = start().login(name);
		status(player);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			type(player, line);
			status(player);
		}
	}

	public static MinecraftServer start() throws Exception {
		Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
		ModLoader.load();
		return new MinecraftServer();
	}

	public static void type(ServerPlayer player, String line) {
		ServerLevel level = (ServerLevel) player.f_19853_;
		if (line.startsWith("/"))
			level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.position(), Vec2.f_82462_, level, 0,
					player.m_5446_().getString(), player.m_5446_(), level.m_7654_(), player), line);
		else {
			System.out.println("<" + player.m_5446_().getString() + "> " + line);
			MinecraftForge.EVENT_BUS.post(new ServerChatEvent.Submitted(player, line));
		}
	}

	private static void status(ServerPlayer player) {
		ServerLevel level = (ServerLevel) player.f_19853_;
		System.out.println("[host] " + level.blocksChanged + " blocks changed");
		level.blocksChanged = 0;
		System.out.println("[host] " + player.m_5446_().getString() + " at " + player.position() + " facing " + player.yRot + " " + player.xRot + ", " + player.gameMode
				+ ", respawn " + player.respawnPosition + ", saved " + player.saveCaps());
	}
}
