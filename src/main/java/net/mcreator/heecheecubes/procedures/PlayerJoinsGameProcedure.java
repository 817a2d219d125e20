/*
 * Runs when a player logs in: it counts the login in the player's capability and, on the first
 * login, builds that player's cube far out in the world and places an HCP structure below it.
 * Every value goes through the capability. Each step writes a coordinate with ifPresent and syncs
 * it, and later steps read it back with getCapability, so each write must come before the reads
 * that depend on it. The order is cube coordinates, cube structure, owner tag, teleport, clearing
 * and lowering HCPY, HCP structure, storing HCPX/Y/Z, then CubeCloneProcedure.
 */
package net.mcreator.heecheecubes.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.heecheecubes.network.HeecheecubesModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static handler below is found
 * without an instance.
 */
@Mod.EventBusSubscriber
public class PlayerJoinsGameProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Passes the event plus the joining entity's own level and position; x, y, z are later
		// used only to position the command source for the fill commands.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the body never reads the event argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// For a null entity nothing is written, so no login is counted.
		if (entity == null)
			return;
		// The pattern "##" prints a number as a whole value without decimals or grouping, e.g.
		// -500.0 becomes "-500", which is the form the fill command text below needs.
		DecimalFormat coordinateFormat = new DecimalFormat("##");
		// These locals hold copies of values also kept in the capability; each one only carries
		// the value into the next capability write.
		double hcpy;
		double hcpz;
		double cubey;
		double hcpx;
		double cubez;
		double cubex;
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			// Reads the stored login count, or a fresh PlayerVariables when the capability is
			// missing, and adds one. The write below happens only if the capability is present, so
			// without it the count never advances.
			double _setval = ((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).Player1stTime + 1);
			// Every ifPresent write is followed by syncPlayerVariables, so the synced copy matches
			// after each single change rather than only at the end.
			entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Player1stTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// first join: build the player's cube at a random location
		if ((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).Player1stTime == 1) {
			// A random whole X between -100000 and 100000. Z is drawn the same way and Y is fixed
			// at 190, so different players' cubes land at different spots but at the same height.
			cubex = Mth.m_216271_(RandomSource.m_216327_(), -100000, 100000);
			{
				double _setval = cubex;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCubeX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			cubey = 190;
			{
				double _setval = cubey;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCubeY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			cubez = Mth.m_216271_(RandomSource.m_216327_(), -100000, 100000);
			{
				double _setval = cubez;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCubeZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Loads the heecheecubev3 template and places it with its origin at the stored cube
			// coordinates. If the template is not found, nothing is placed, but the steps below
			// still run.
			if (world instanceof ServerLevel _level) {
				StructureTemplate _tpl = _level.m_215082_().m_230359_(new ResourceLocation("heecheecubes", "heecheecubev3"));
				if (_tpl != null)
					_tpl.m_230328_(_level, new BlockPos(
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX, (entity
									.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ),
							new BlockPos((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX,
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY,
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
			// On the server only, the block two along X and Z from the cube origin, at cube
			// height, gets an Owner string holding the player's display name in its persistent
			// data.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 2),
						(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY,
						((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 2));
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128359_("Owner", (entity.m_5446_().getString()));
				// Sends a block update with the unchanged state so the new data is pushed out; if
				// no block entity was found, only the update is sent.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			{
				// Moves the player two blocks past the cube origin on every axis, e.g. cube (1234,
				// 190, -500) gives (1236, 192, -498). Server players also get this position sent
				// through their connection, keeping their current yaw and pitch.
				Entity _ent = entity;
				_ent.m_6021_(((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 2),
						((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2),
						((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 2));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 2),
							((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2),
							((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 2), _ent.m_146908_(),
							_ent.m_146909_());
			}
			// The HCP search starts 7 below the cube, e.g. HCPY 183 for a cube at Y 190.
			hcpy = (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY - 7;
			{
				double _setval = hcpy;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHCPY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// The first fill clears a 9x9x9 box to air from (CubeX, HCPY-1, CubeZ) to
				// (CubeX+8, HCPY+7, CubeZ+8). For the example cube that is x 1234..1242, y
				// 182..190, z -500..-492. It runs from a permission-level-4 command source placed
				// at the join position.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(), "fill "
								+ coordinateFormat.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX) + " "
								+ coordinateFormat
										.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY - 1)
								+ " "
								+ coordinateFormat.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ) + " "
								+ coordinateFormat
										.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 8)
								+ " "
								+ coordinateFormat
										.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY + 7)
								+ " "
								+ coordinateFormat.format(
										(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 8)
								+ " air");
			}
			// lower the HCP until the block 7 below it is solid
			while (!(world.m_8055_(new BlockPos((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY - 7,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ)))
					.m_60815_()) {
				// Each pass lowers HCPY by one and stores it. The loop condition rereads HCPY from
				// the capability, so the tested point at HCPY-7 moves down with it. For example,
				// with HCPY 183 the first test is at y 176; if that block fails, HCPY becomes 182
				// and y 175 is tested next.
				hcpy = (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY - 1;
				{
					double _setval = hcpy;
					entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerHCPY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (world instanceof ServerLevel _level) {
				// The second fill starts at the lowered HCPY itself rather than one below it,
				// clearing the 9x9x9 space from HCPY to HCPY+7 plus the box's X and Z span where
				// the HCP template goes next.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(), "fill "
								+ coordinateFormat.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX) + " "
								+ coordinateFormat.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY)
								+ " "
								+ coordinateFormat.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ) + " "
								+ coordinateFormat
										.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 8)
								+ " "
								+ coordinateFormat
										.format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY + 7)
								+ " "
								+ coordinateFormat.format(
										(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 8)
								+ " air");
			}
			if (world instanceof ServerLevel _level) {
				// Places the hcp template with its origin at (CubeX, lowered HCPY, CubeZ), seven
				// blocks above the block that ended the search; a missing template again only
				// skips the placement.
				StructureTemplate _tpl = _level.m_215082_().m_230359_(new ResourceLocation("heecheecubes", "hcp"));
				if (_tpl != null)
					_tpl.m_230328_(_level, new BlockPos((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ),
							new BlockPos((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX,
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY,
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
			// HCPX copies the cube's X, and HCPZ below copies its Z, so the HCP shares the cube's
			// horizontal origin.
			hcpx = (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX;
			{
				double _setval = hcpx;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHCPX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Once the HCP is placed, PlayerHCPX/Y/Z hold its origin: the cube's X and Z and the
			// lowered height, where CubeCloneProcedure clones the HCP from.
			hcpy = (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY;
			{
				// Writes back the lowered HCPY that is already stored and syncs it again; the
				// value does not change.
				double _setval = hcpy;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHCPY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			hcpz = (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ;
			{
				double _setval = hcpz;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHCPZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs only after all three HCP coordinates are stored, since they are read back from
			// the capability; it receives the join position, not the cube position.
			CubeCloneProcedure.execute(world, x, y, z, entity);
		}
	}
}
