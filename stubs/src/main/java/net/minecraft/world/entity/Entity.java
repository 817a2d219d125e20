// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	public Level f_19853_;
	public double x, y, z;
	public float yRot, xRot;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;

	/**
	 * The type is dropped here, though Minecraft's Entity keeps it; players pass null.
	 */
	public Entity(EntityType<?> type, Level level) {
		this.f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (capabilitiesValid)
			for (ICapabilityProvider provider : capabilities.values()) {
				LazyOptional<T> found = provider.getCapability(cap, side);
				if (found.isPresent())
					return found;
			}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void loadCaps(CompoundTag tag) {
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && tag.get(key.toString()) != null)
				serializable.deserializeNBT(tag.get(key.toString()));
		});
	}

	public CompoundTag saveCaps() {
		CompoundTag tag = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				tag.put(key.toString(), serializable.serializeNBT());
		});
		return tag;
	}

	public Component m_5446_() {
		// Gives the class name; Minecraft uses the entity type's name.
		return Component.m_237113_(getClass().getSimpleName());
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_20219_(Vec3 pos) {
		m_6021_(pos.x(), pos.y(), pos.z());
	}

	public double m_20238_(Vec3 pos) {
		return (x - pos.x()) * (x - pos.x()) + (y - pos.y()) * (y - pos.y()) + (z - pos.z()) * (z - pos.z());
	}
}
