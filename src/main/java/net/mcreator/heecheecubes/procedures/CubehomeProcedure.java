/*
 * Teleports an entity to a spot derived from its stored cube corner. If the capability is absent,
 * the corner falls back to (0, 0, 0), so the entity lands at (3, 2, 3).
 */
package net.mcreator.heecheecubes.procedures;

import net.mcreator.heecheecubes.network.HeecheecubesModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Sends the entity home to the spawn spot of its cube, (+3, +2, +3) from the stored corner.
 */
public class CubehomeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The entity is moved directly, and each coordinate re-reads the capability. Example:
			// a corner of (100, 64, -40) gives (103, 66, -37).
			_ent.m_6021_((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 3,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2,
					(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 3);
			// A ServerPlayer also gets a teleport through f_8906_ to the same point, passing its
			// current m_146908_ and m_146909_ values so its facing is kept.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeX + 3,
						(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeY + 2,
						(entity.getCapability(HeecheecubesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeecheecubesModVariables.PlayerVariables())).PlayerCubeZ + 3, _ent.m_146908_(),
						_ent.m_146909_());
		}
	}
}
