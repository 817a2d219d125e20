// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<CompoundTag> written = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag nbt) {
		written.add(nbt);
		return this;
	}

	public CompoundTag m_130260_() {
		// An empty buffer gives null here; Minecraft's read throws.
		return written.poll();
	}
}
