/*
 * Per-player numeric state: a capability holding seven doubles is attached to every Player, saved
 * with the player through the provider, copied onto the new player object by the Clone handler,
 * and pushed to the owning client by syncPlayerVariables. Every path moves the data as a
 * CompoundTag built by writeNBT and read by readNBT, so a new field must be added to both. The
 * capability type is registered from the mod bus, while the attach and clone handlers listen on
 * the default game bus.
 */
package net.mcreator.heecheecubes.network;

import java.util.function.Supplier;

import net.mcreator.heecheecubes.HeecheecubesMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HeecheecubesModVariables {
	/**
	 * Obtained by token. Every getCapability call in the mod, including the provider's own check,
	 * compares against this one instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players receive the provider. For any other entity the lookup is empty, and the
			// shown callers then fall back to a fresh PlayerVariables holding zeros.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("heecheecubes", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original's capabilities are invalidated on death and must be revived to be read.
			event.getOriginal().reviveCaps();
			// If the old player has no capability, a fresh instance is copied, so the new player
			// starts with every field at 0.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying through writeNBT and readNBT gives the new player its own values rather than
			// sharing the old object.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			// Invalidated again once read, returning the old player's capabilities to the state
			// the event delivered them in.
			event.getOriginal().invalidateCaps();
		}
	}

	public static class PlayerVariables {
		/**
		 * All seven fields start at 0. The fresh instances used as fallbacks elsewhere therefore
		 * read as a cube corner of (0, 0, 0).
		 */
		public double Player1stTime = 0;
		public double PlayerCubeX = 0;
		public double PlayerCubeY = 0;
		public double PlayerCubeZ = 0;
		public double PlayerHCPX = 0;
		public double PlayerHCPY = 0;
		public double PlayerHCPZ = 0;

		/**
		 * Does nothing unless the entity is a ServerPlayer. Otherwise it sends the current values
		 * to that one player only, so it has to be called after a field changes for the client
		 * copy to follow.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				HeecheecubesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes one entry per field, keyed by the field's own name. readNBT reads the same seven
		 * keys, and saving, cloning and the sync message all go through this pair.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Player1stTime", Player1stTime);
			nbt.m_128347_("PlayerCubeX", PlayerCubeX);
			nbt.m_128347_("PlayerCubeY", PlayerCubeY);
			nbt.m_128347_("PlayerCubeZ", PlayerCubeZ);
			nbt.m_128347_("PlayerHCPX", PlayerHCPX);
			nbt.m_128347_("PlayerHCPY", PlayerHCPY);
			nbt.m_128347_("PlayerHCPZ", PlayerHCPZ);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			Player1stTime = nbt.m_128459_("Player1stTime");
			PlayerCubeX = nbt.m_128459_("PlayerCubeX");
			PlayerCubeY = nbt.m_128459_("PlayerCubeY");
			PlayerCubeZ = nbt.m_128459_("PlayerCubeZ");
			PlayerHCPX = nbt.m_128459_("PlayerHCPX");
			PlayerHCPY = nbt.m_128459_("PlayerHCPY");
			PlayerHCPZ = nbt.m_128459_("PlayerHCPZ");
		}
	}

	/**
	 * Saved and loaded with the player, so the variables survive logging out.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		/**
		 * The LazyOptional below wraps this single instance, so the object that getCapability
		 * hands out is the one serializeNBT saves and deserializeNBT fills.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. A request for any other capability gets an empty
			// result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoding counterpart of buffer: reads one tag and fills a new PlayerVariables from it.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Keeps a reference to the live variables, so buffer encodes whatever values they hold at
		 * the moment the message is written.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		/**
		 * Runs on the client, which sets the values on its own copy of the player.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the update later on the client's main thread. The values are copied
			// in through a tag instead of replacing the client's capability object.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			// The packet is marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
