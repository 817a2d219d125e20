/*
 * Relocates the block region a player owns, which the player's capability records as
 * PlayerCubeX/Y/Z, to a random far-off position, together with a smaller region recorded as
 * PlayerHCPX/Y/Z. execute force-loads the new area and places two structure templates there. It
 * then teleports each entity found in the old region to the matching offset and runs clone
 * commands in move mode for both regions. The capability's cube coordinates are rewritten between
 * the two clones, so later steps read the new cube corner while the second clone still reads the
 * old HCP values. It ends by returning the player to survival, setting their respawn point and
 * position inside the new region, and spawning four lightning bolts around it.
 */
package net.mcreator.heecheecubes.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.heecheecubes.HeecheecubesMod;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Holds a single static entry point and no fields; all state lives in local variables and in the
 * entity's player-variables capability.
 */
public class CubeCloneProcedure {
	/**
	 * x, y, z only set the origin of the command source stacks used for the console commands;
	 * every region coordinate comes from the capability or from the new random position. Returns
	 * at once on a null entity. When world is not a ServerLevel, the commands, structure
	 * placements and lightning are skipped, but the entity search, capability writes and teleports
	 * still run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// NewX, NewY and NewZ hold the destination corner and are reassigned after these defaults,
		// so they are not effectively final; that is why the capability lambdas below copy them
		// into separate locals first.
		double NewX = 0;
		double NewZ = 0;
		double NewY = 0;
		double xx = 0;
		double yy = 0;
		double zz = 0;
		String PlayerName = "";
		if (entity instanceof Player _player)
			_player.m_6915_();
		// A ServerPlayer is passed GameType.SPECTATOR here and only gets SURVIVAL back after both
		// clone commands have run.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.m_143403_(GameType.SPECTATOR);
		// The display text is used only in the log lines below.
		PlayerName = entity.m_5446_().getString();
		HeecheecubesMod.LOGGER.warn("Starting Cube clone for " + PlayerName);
		// Each coordinate is a random integer drawn between the two bounds given (for Y, -40 to
		// 200), so DecimalFormat("##") later prints it as a whole number with no fraction.
		NewX = Mth.m_216271_(RandomSource.m_216327_(), -1000000, 1000000);
		NewY = Mth.m_216271_(RandomSource.m_216327_(), -40, 200);
		NewZ = Mth.m_216271_(RandomSource.m_216327_(), -100000, 1000000);
		// Releases the force-loaded square reaching 36 blocks from the old PlayerCubeX/Z on each
		// side, run at permission level 4. DecimalFormat("##") prints whole numbers without
		// grouping, so a cube at X=100, Z=-50 gives "forceload remove 64 -86 136 -14".
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("forceload remove" + " " + new DecimalFormat("##").format((entity
							.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX - 36)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ - 36)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 36)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 36)));
		// Force-loads the same ±36 square around the new position before the placements and clones
		// below write there; NewX=500, NewZ=-200 gives "forceload add 464 -236 536 -164".
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("forceload add" + " " + new DecimalFormat("##").format(NewX - 36) + " " + new DecimalFormat("##").format(NewZ - 36) + " " + new DecimalFormat("##").format(NewX + 36)
							+ " " + new DecimalFormat("##").format(NewZ + 36)));
		if (world instanceof ServerLevel _level) {
			// If the template lookup returns null, nothing is placed and the run carries on.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("heecheecubes", "heecheecubev3"));
			if (template != null) {
				// The template's origin is the new corner itself, with no rotation or mirroring
				// and flag 3 passed to placement.
				template.m_230328_(_level, new BlockPos(NewX, NewY, NewZ), new BlockPos(NewX, NewY, NewZ),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
						_level.f_46441_, 3);
			}
		}
		HeecheecubesMod.LOGGER.warn("Placing HCP");
		if (world instanceof ServerLevel _level) {
			// The hcp template goes 20 blocks back on X and Z from the new corner. Its base Y
			// comes from the MOTION_BLOCKING_NO_LEAVES heightmap at that column, looked up once
			// for each BlockPos argument with no block change in between.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("heecheecubes", "hcp"));
			if (template != null) {
				template.m_230328_(_level,
						new BlockPos(NewX - 20, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (NewX - 20), (int) (NewZ - 20)), NewZ - 20),
						new BlockPos(NewX - 20, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (NewX - 20), (int) (NewZ - 20)), NewZ - 20),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		HeecheecubesMod.LOGGER.warn("Finished placing HCP");
		// Move every entity inside the old cube to the same offset in the new cube
		xx = -1;
		// Scans a 34×34×34 grid of offsets from the old corner. xx and zz run from -1 to 32 and yy
		// from -3 to 30, so the scan reaches one block past the cloned 0..30 span on the low X/Z
		// sides, two past on the high ones, and three below the region. Each counter is reset
		// before its inner loop and stepped at the end of each iteration.
		for (int index0 = 0; index0 < 34; index0++) {
			yy = -3;
			for (int index1 = 0; index1 < 34; index1++) {
				zz = -1;
				for (int index2 = 0; index2 < 34; index2++) {
					// The capability is read again for every cell and still holds the old corner,
					// because it is only rewritten after this loop.
					Vec3 _center = new Vec3(
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + xx,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + yy,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + zz);
					// Inflating the zero-size box by 0.5 gives a one-block cube centred on the
					// grid point. Sorting by the value m_20238_ returns for the centre only sets
					// the order in which the found entities are moved.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						{
							Entity _ent = entityiterator;
							// Each found entity, including the triggering player if they stand in
							// the old region, goes to the same offset from the new corner but one
							// block higher. For offset (2, 0, 5) and a new corner of 500 10 -200,
							// the target is 502 11 -195.
							_ent.m_6021_((NewX + xx), (NewY + yy + 1), (NewZ + zz));
							// A ServerPlayer is also given the position through f_8906_, along
							// with its current m_146908_ and m_146909_ values, as in the final
							// teleport below.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((NewX + xx), (NewY + yy + 1), (NewZ + zz), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					zz = zz + 1;
				}
				yy = yy + 1;
			}
			xx = xx + 1;
		}
		// Logged before the capability is rewritten, so the "from" part still shows the old
		// corner.
		HeecheecubesMod.LOGGER.warn("Moving Cube for player " + PlayerName + " from " + (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX
				+ " " + (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + " "
				+ (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + " to " + NewX + " " + NewY + " " + NewZ);
		// Moves the 31×31×31 block region from the old corner to the new one, and move mode leaves
		// the source as air. With old corner 100 64 100 and new 500 10 -200, the command is "clone
		// 100 64 100 130 94 130 500 10 -200 replace move". The entities were moved first, so they
		// are already at the destination when the blocks arrive.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("clone" + " " + new DecimalFormat("##").format((entity
							.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 30)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 30)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 30)
							+ " " + new DecimalFormat("##").format(NewX) + " " + new DecimalFormat("##").format(NewY) + " " + new DecimalFormat("##").format(NewZ) + " replace move"));
		// From here on PlayerCubeX/Y/Z hold the new corner. syncPlayerVariables runs once per
		// field, three times in all. If the entity has no such capability, ifPresent does nothing,
		// and later reads fall back to a fresh PlayerVariables.
		double _setval = NewX;
		entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCubeX = _setval;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = NewY;
		entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCubeY = _setval2;
			capability.syncPlayerVariables(entity);
		});
		double _setval3 = NewZ;
		entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCubeZ = _setval3;
			capability.syncPlayerVariables(entity);
		});
		HeecheecubesMod.LOGGER.warn("Cloning HCP");
		// Surface height at the new HCP column, read before the HCP clone fills it: the base of
		// the cloned HCP, stored as PlayerHCPY below.
		double _setval4 = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(int) ((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX - 20),
				(int) ((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ - 20));
		// Moves the 6×6×6 HCP region from its stored corner to 20 blocks back on X and Z from the
		// new cube corner, at the surface height saved in _setval4. For an HCP corner of 80 70 80,
		// a new cube corner of 500 _ -200 and surface 63, this gives "clone 80 70 80 85 75 85 480
		// 63 -220 replace move". The destination Y is read from the heightmap again and matches
		// _setval4, since no block changes between the two reads.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("clone" + " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPX)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPZ)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPX + 5)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY + 5)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPZ + 5)
							+ " " + new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX - 20)
							+ " " + new DecimalFormat("##").format(world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
									(int) ((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX - 20),
									(int) ((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ - 20)))
							+ " "
							+ new DecimalFormat("##").format((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ - 20)
							+ " replace move"));
		// Only a ServerPlayer has its game type set back, after both clones.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.m_143403_(GameType.SURVIVAL);
		// Respawn point inside the new cube
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.m_9158_(_serverPlayer.f_19853_.m_46472_(),
					new BlockPos((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 3,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 3),
					_serverPlayer.m_146908_(), true, false);
		{
			Entity _ent = entity;
			// Puts the entity 3 blocks in on X and Z and 2 up from the new corner, the same spot
			// given as the respawn point above. For a new corner of 500 10 -200, that is 503 12
			// -197.
			_ent.m_6021_((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 3,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 3);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 3,
						(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2,
						(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 3, _ent.m_146908_(), _ent.m_146909_());
		}
		// The three HCP values here must be set after the HCP clone, since it reads the old ones.
		entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerHCPY = _setval4;
			capability.syncPlayerVariables(entity);
		});
		// PlayerHCPX and PlayerHCPZ become the new cube corner minus 20, the same X and Z the HCP
		// clone used as its destination. Together with PlayerHCPY from _setval4, the stored corner
		// points at the moved HCP region.
		double _setval5 = (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX - 20;
		entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerHCPX = _setval5;
			capability.syncPlayerVariables(entity);
		});
		double _setval6 = (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ - 20;
		entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerHCPZ = _setval6;
			capability.syncPlayerVariables(entity);
		});
		// Reads the capability after these writes, so it logs the new HCP corner.
		HeecheecubesMod.LOGGER.warn(
				"HCP at " + (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPX + " "
						+ (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPY + " "
						+ (entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerHCPZ + " Coords");
		if (world instanceof ServerLevel _level) {
			// Spawns one of four lightning bolts at the new corner's Y, at X and Z offsets of -1
			// and +32 from it. A corner of 500 10 -200 puts them at 499/-201, 532/-201, 499/-168
			// and 532/-168, all at height 10. Each bolt is positioned with Vec3.m_82539_ of its
			// BlockPos and has m_20874_(true) set before m_7967_ adds it.
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX - 1,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 0,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ - 1)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		// Same as the first bolt except X is PlayerCubeX + 32.
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 32,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 0,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ - 1)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		// Same as the first bolt except Z is PlayerCubeZ + 32.
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX - 1,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 0,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 32)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		// Both X and Z offsets are +32 for the last bolt.
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 32,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 0,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 32)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
	}
}
