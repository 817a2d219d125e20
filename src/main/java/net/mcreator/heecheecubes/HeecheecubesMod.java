/*
 * Mod entry point. The constructor attaches the block, item, feature and menu deferred registers
 * to the mod event bus. It also registers the one network message that HeecheecubesModVariables
 * sends to keep each client's copy of the player variables current.
 */
package net.mcreator.heecheecubes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.heecheecubes.init.HeecheecubesModBlocks;
import net.mcreator.heecheecubes.init.HeecheecubesModFeatures;
import net.mcreator.heecheecubes.init.HeecheecubesModItems;
import net.mcreator.heecheecubes.init.HeecheecubesModMenus;
import net.mcreator.heecheecubes.network.HeecheecubesModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("heecheecubes")
public class HeecheecubesMod {
	public static final Logger LOGGER = LogManager.getLogger(HeecheecubesMod.class);
	/**
	 * The client and server checks are both PROTOCOL_VERSION::equals, so a connection is accepted
	 * only when the other side reports exactly this string.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Carries the player variables from the server to the player's client.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("heecheecubes", "heecheecubes"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public HeecheecubesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		HeecheecubesModBlocks.REGISTRY.register(bus);
		HeecheecubesModItems.REGISTRY.register(bus);
		HeecheecubesModFeatures.REGISTRY.register(bus);
		HeecheecubesModMenus.REGISTRY.register(bus);
		// Discriminator 0 is the only message on this channel. buffer encodes it, the
		// FriendlyByteBuf constructor decodes it, and handler applies it on the receiving side.
		PACKET_HANDLER.registerMessage(0, HeecheecubesModVariables.PlayerVariablesSyncMessage.class, HeecheecubesModVariables.PlayerVariablesSyncMessage::buffer,
				HeecheecubesModVariables.PlayerVariablesSyncMessage::new, HeecheecubesModVariables.PlayerVariablesSyncMessage::handler);
	}
}
