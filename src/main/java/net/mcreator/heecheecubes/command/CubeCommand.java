/*
 * Adds a "cube" command that runs CubehomeProcedure for whoever issued it, so the procedure always
 * gets a non-null entity.
 */
package net.mcreator.heecheecubes.command;

import net.mcreator.heecheecubes.procedures.CubehomeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CubeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands
				.m_82127_("cube").executes(arguments -> {
					// The level is read first because the fallback fake player is created in it.
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// Console and command blocks have no entity; fall back to a fake player
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					CubehomeProcedure.execute(entity);
					// The command reports 0 on every run, whatever the procedure did.
					return 0;
				}));
	}
}
