// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final List<String> vanillaCommandsRun = new ArrayList<>();

	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String input = command.startsWith("/") ? command.substring(1) : command;
		if (dispatcher.literals.containsKey(input))
			return dispatcher.execute(input, source);
		// Unregistered input is recorded as run without parsing, failing only on a double space;
		// Minecraft parses every command.
		if (input.contains("  ")) {
			System.out.println("[host] could not parse vanilla command: " + input);
			return 0;
		}
		vanillaCommandsRun.add(input);
		System.out.println("[host] ran vanilla command: " + input);
		return 1;
	}
}
