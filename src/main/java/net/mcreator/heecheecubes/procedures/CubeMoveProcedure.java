/*
 * Listens for chat messages and, when a player sends exactly "!go", moves that player's 16x16x16
 * cube to a random far-off location. It first clears a larger box at the new spot, then copies
 * each block from the old origin stored in the player's capability, carrying over block entity
 * data and clearing the source. Only after the copy are the capability coordinates updated and
 * synced, because the copy loop reads the old origin from them. The player is then teleported just
 * inside the new cube.
 */
package net.mcreator.heecheecubes.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.heecheecubes.HeecheecubesMod;
import net.mcreator.heecheecubes.network.HeecheecubesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CubeMoveProcedure {
	/**
	 * Chat hook that passes the player's level, the player and the raw, unformatted message text
	 * into the shared logic.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		execute(event, event.getPlayer().f_19853_, event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers without an event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, String text) {
		execute(null, world, entity, text);
	}

	/**
	 * Returns early when the entity or text is null. Any message other than an exact "!go" leaves
	 * the world untouched.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		double CubeX = 0;
		double CubeY = 0;
		double CubeZ = 0;
		double IncrementX = 0;
		double IncrementY = 0;
		double IncrementZ = 0;
		BlockState Air = Blocks.f_50016_.m_49966_();
		if (text.equals("!go")) {
			HeecheecubesMod.LOGGER.info("Player Said Go");
			// Each coordinate is a random value within the given bounds: X and Z between -1000000
			// and 1000000, Y between -40 and 253.
			CubeX = Mth.m_216263_(RandomSource.m_216327_(), -1000000,
					1000000);
			CubeY = Mth.m_216263_(RandomSource.m_216327_(), -40, 253);
			CubeZ = Mth.m_216263_(RandomSource.m_216327_(), -1000000,
					1000000);
			// Clear an 18x20x18 area around the new cube location
			IncrementX = -1;
			// The offsets run from -1 to 16 on X and Z and from -3 to 16 on Y, so the cleared box
			// overhangs the 0..15 cube by one block sideways and three below. With CubeX = 100, X
			// runs from 99 to 116. Each write uses flag 3.
			for (int index0 = 0; index0 < 18; index0++) {
				IncrementY = -3;
				for (int index1 = 0; index1 < 20; index1++) {
					IncrementZ = -1;
					for (int index2 = 0; index2 < 18; index2++) {
						world.m_7731_(new BlockPos(CubeX + IncrementX, CubeY + IncrementY, CubeZ + IncrementZ),
								(Air), 3);
						IncrementZ = IncrementZ + 1;
					}
					IncrementY = IncrementY + 1;
				}
				IncrementX = IncrementX + 1;
			}
			// Copy the player's current 16x16x16 cube to the new location and clear the old one
			IncrementX = 0;
			for (int index3 = 0; index3 < 16; index3++) {
				// Y runs from offset 15 down to 0 while X and Z run upward. Source and destination
				// use the same offsets, so the cube keeps its layout.
				IncrementY = 15;
				for (int index4 = 0; index4 < 16; index4++) {
					IncrementZ = 0;
					for (int index5 = 0; index5 < 16; index5++) {
						{
							BlockPos _bp = new BlockPos(CubeX + IncrementX, CubeY + IncrementY, CubeZ + IncrementZ);
							// The source position is the stored origin plus the offsets. When the
							// capability is absent, a fresh PlayerVariables supplies the origin.
							BlockState _bs = world.m_8055_(new BlockPos(
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + IncrementX,
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + IncrementY,
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + IncrementZ));
							BlockState _bso = world.m_8055_(_bp);
							// Each property of the state already at the destination is looked up
							// by name on the source block's definition. Where the name matches,
							// that value is applied to the copied state. Values that fail to apply
							// are ignored.
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null) {
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
								}
							}
							BlockEntity _be = world.m_7702_(new BlockPos(
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + IncrementX,
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + IncrementY,
									(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + IncrementZ));
							// The CompoundTag taken from the source's block entity, which is marked
							// removed before the source is cleared, is handed to whatever block
							// entity is at _bp after the write. Errors while loading it are swallowed.
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							// The destination is written before its block entity is fetched, so
							// the saved tag goes to the entity belonging to the newly placed
							// block.
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception e) {
									}
								}
							}
						}
						// The source block is cleared to air only after its copy and tag transfer
						// are done.
						world.m_7731_(new BlockPos(
								(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + IncrementX,
								(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + IncrementY,
								(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + IncrementZ),
								(Air), 3);
						IncrementZ = IncrementZ + 1;
					}
					IncrementY = IncrementY - 1;
				}
				IncrementX = IncrementX + 1;
			}
			{
				// Each coordinate is stored and synced separately, once the copy no longer needs
				// the old origin.
				double _setval = CubeX;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCubeX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = CubeY;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCubeY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = CubeZ;
				entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCubeZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				// The player lands 3 blocks in on X and Z and 2 above the origin, read from the
				// just-updated capability.
				_ent.m_6021_((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 3,
						(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2,
						(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 3);
				// For server players, the position is also sent through their connection, keeping
				// their current rotation.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 3,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2,
							(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 3, _ent.m_146908_(),
							_ent.m_146909_());
			}
		}
	}
}
