// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is ignored and messages are keyed by class, while Forge sends the index to
		// choose the decoder.
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Message<MSG> codec = (Message<MSG>) messages.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message on " + name + ": " + message.getClass());
		// Only the player this process plays as has a client to receive it.
		if (!(target.target() instanceof ServerPlayer player) || Minecraft.m_91087_().f_91074_ == null
				|| !Minecraft.m_91087_().f_91074_.m_5446_().getString().equals(player.m_5446_().getString()))
			return;
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		codec.encoder().accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context();
		// The handler runs at once on this thread, while Forge delivers the packet later on the
		// receiver's network thread.
		codec.consumer().accept(codec.decoder().apply(buffer), () -> context);
	}
}
