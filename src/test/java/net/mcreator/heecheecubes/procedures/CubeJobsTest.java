/*
 * Tests for what a player triggers: the first-login cube setup, the "!go" relocation, the /cube
 * command, and client sync plus the copy on respawn. startAndLogIn starts a fresh server and logs
 * in "Steve" before each test, so the first-login work has already run when a test body begins.
 * The helpers read the player's capability, list the six cube and HCP coordinates, and compute the
 * spawn spot 3, 2 and 3 blocks from the cube corner.
 */
package net.mcreator.heecheecubes.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.heecheecubes.init.HeecheecubesModBlocks;
import net.mcreator.heecheecubes.network.HeecheecubesModVariables;
import net.mcreator.heecheecubes.network.HeecheecubesModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class CubeJobsTest {
	private MinecraftServer server;
	private ServerPlayer player;

	@BeforeEach
	void startAndLogIn() throws Exception {
		server = Main.start();
		player = server.login("Steve");
	}

	/**
	 * Returns null when the capability is missing, so a missing capability surfaces as an
	 * exception in the test rather than as default values.
	 */
	private static PlayerVariables variables(Entity entity) {
		return entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static List<Double> cubeAndHcp(PlayerVariables v) {
		return List.of(v.PlayerCubeX, v.PlayerCubeY, v.PlayerCubeZ, v.PlayerHCPX, v.PlayerHCPY, v.PlayerHCPZ);
	}

	/**
	 * Uses the same (+3, +2, +3) offset as CubehomeProcedure.
	 */
	private static Vec3 spawnSpot(PlayerVariables v) {
		return new Vec3(v.PlayerCubeX + 3, v.PlayerCubeY + 2, v.PlayerCubeZ + 3);
	}

	@Test
	void firstLoginBuildsTheCubeAndRelocatesItLaterLoginsDoNothing() {
		// The first placement record is split on spaces as "id x y z", which gives the original
		// cube's x and z.
		String[] first = server.level.structuresPlaced.get(0).split(" ");
		int x = Integer.parseInt(first[1]), z = Integer.parseInt(first[3]);
		PlayerVariables v = variables(player);
		// The corner is read after login, so it is wherever relocation left the cube. The second
		// HCP is expected 20 blocks back from it on x and z.
		int nx = (int) v.PlayerCubeX, ny = (int) v.PlayerCubeY, nz = (int) v.PlayerCubeZ;
		// The HCP is lowered until 7 below it is the flat world's stone, top at y 63.
		assertEquals(List.of("heecheecubes:heecheecubev3 " + x + " 190 " + z, "heecheecubes:hcp " + x + " 70 " + z, "heecheecubes:heecheecubev3 " + nx + " " + ny + " " + nz,
				"heecheecubes:hcp " + (nx - 20) + " 64 " + (nz - 20)), server.level.structuresPlaced);
		// Expected command order: clear both original areas, move the forceload square (36 blocks
		// each way) from the old corner to the new one, then move-clone the cube (x..x+30) and the
		// HCP (x..x+5). Example: with x = z = 0, the first forceload command is "remove -36 -36 36
		// 36".
		assertEquals(List.of("fill " + x + " 182 " + z + " " + (x + 8) + " 190 " + (z + 8) + " air", "fill " + x + " 70 " + z + " " + (x + 8) + " 77 " + (z + 8) + " air",
				"forceload remove " + (x - 36) + " " + (z - 36) + " " + (x + 36) + " " + (z + 36),
				"forceload add " + (nx - 36) + " " + (nz - 36) + " " + (nx + 36) + " " + (nz + 36),
				"clone " + x + " 190 " + z + " " + (x + 30) + " 220 " + (z + 30) + " " + nx + " " + ny + " " + nz + " replace move",
				"clone " + x + " 70 " + z + " " + (x + 5) + " 75 " + (z + 5) + " " + (nx - 20) + " 64 " + (nz - 20) + " replace move"),
				server.m_129892_().vanillaCommandsRun);
		// The stored HCP position must equal the target of the second clone command.
		assertEquals(List.of(nx - 20.0, 64.0, nz - 20.0), cubeAndHcp(v).subList(3, 6));
		assertEquals(spawnSpot(v), player.position());
		// The respawn point is the spawn spot taken as a block position.
		assertEquals(new BlockPos(nx + 3, ny + 2, nz + 3), player.respawnPosition);
		assertEquals(GameType.SURVIVAL, player.gameMode);
		// Setup must have spawned exactly four lightning bolts.
		assertEquals(4, server.level.entities.stream().filter(e -> e instanceof LightningBolt).count());

		List<Double> home = cubeAndHcp(v);
		// Another login event, followed by a logout and a fresh login, must not rebuild anything:
		// Player1stTime loads as 3, and the structure and command counts stay at 4 and 6.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		server.logout(player);
		PlayerVariables loaded = variables(server.login("Steve"));
		assertEquals(3, loaded.Player1stTime);
		assertEquals(home, cubeAndHcp(loaded));
		assertEquals(4, server.level.structuresPlaced.size());
		assertEquals(6, server.m_129892_().vanillaCommandsRun.size());
	}

	@Test
	void onlyBangGoMovesTheCubeItsBlocksAndThePlayer() {
		PlayerVariables v = variables(player);
		Block wall = HeecheecubesModBlocks.HEE_CHEE_CUBE_WALL.get();
		// A wall block at corner offset (1, 2, 3) and a chest directly above it at (1, 3, 3) give
		// the move something to carry.
		BlockPos old = new BlockPos(v.PlayerCubeX + 1, v.PlayerCubeY + 2, v.PlayerCubeZ + 3);
		server.level.m_7731_(old, wall.m_49966_(), 3);
		BlockPos chest = new BlockPos(v.PlayerCubeX + 1, v.PlayerCubeY + 3, v.PlayerCubeZ + 3);
		server.level.m_7731_(chest, new Chest().m_49966_(), 3);
		CompoundTag contents = server.level.m_7702_(chest).getPersistentData();
		// Tagging the chest's block-entity data lets the test check that a move keeps it.
		contents.m_128359_("Items", "diamond");
		List<Double> home = cubeAndHcp(v);
		// Neither "go" nor "!GO" may trigger the move, since the coordinates below are unchanged,
		// so matching is exact and case-sensitive.
		Main.type(player, "go");
		Main.type(player, "!GO");
		assertEquals(home, cubeAndHcp(v));
		// Only the two m_7731_ calls above may have changed blocks.
		assertEquals(2, server.level.blocksChanged);
		// After "!go", the wall and the chest data must appear at the same offsets from the new
		// corner, the old spot must be air, and the player must stand at the new spawn spot.
		Main.type(player, "!go");
		assertNotEquals(home, cubeAndHcp(v));
		assertSame(wall, server.level.m_8055_(new BlockPos(v.PlayerCubeX + 1, v.PlayerCubeY + 2, v.PlayerCubeZ + 3)).m_60734_());
		assertEquals(contents.toString(), server.level.m_7702_(new BlockPos(v.PlayerCubeX + 1, v.PlayerCubeY + 3, v.PlayerCubeZ + 3)).getPersistentData().toString());
		assertSame(Blocks.f_50016_, server.level.m_8055_(old).m_60734_());
		assertEquals(spawnSpot(v), player.position());
	}

	/**
	 * Minimal block that creates a BlockEntity, so persistent data can be attached and followed
	 * through the move.
	 */
	private static class Chest extends Block implements EntityBlock {
		Chest() {
			super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
		}

		@Override
		public BlockEntity m_142194_(BlockPos pos, BlockState state) {
			return new BlockEntity();
		}
	}

	@Test
	void cubeCommandSendsThePlayerHomeAndRunsFromTheConsole() {
		// The player starts away from home with facing values 45 and 10.
		player.f_8906_.m_9774_(0, 100, 0, 45, 10);
		Main.type(player, "/cube");
		assertEquals(spawnSpot(variables(player)), player.position());
		// The /cube teleport must keep the player's facing unchanged.
		assertEquals(List.of(45f, 10f), List.of(player.m_146908_(), player.m_146909_()));
		// The console source has permission level 4 and no entity attached.
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, server.level, 4, "Server",
				Component.m_237113_("Server"), server, null);
		// Run from the console, the command must return 0.
		assertEquals(0, server.m_129892_().m_230957_(console, "cube"));
	}

	@Test
	void variablesReachTheClientAndSurviveRespawn() {
		PlayerVariables v = variables(player);
		// "!go" changes the variables, and the client copy must match afterwards, so the change
		// has to be synced.
		Main.type(player, "!go");
		assertEquals(v.writeNBT().toString(), variables(Minecraft.m_91087_().f_91074_).writeNBT().toString());
		ServerPlayer respawned = new ServerPlayer(server.level, "Steve");
		// Invalidating first leaves the old player in the state clonePlayer expects and undoes
		// with reviveCaps.
		player.invalidateCaps();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
		// The respawned player must hold the same value for every field.
		assertEquals(v.writeNBT().toString(), variables(respawned).writeNBT().toString());
	}
}
