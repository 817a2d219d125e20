// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
	private CompoundTag persistentData = new CompoundTag();
	public boolean removed;

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public CompoundTag m_187480_() {
		CompoundTag tag = new CompoundTag();
		tag.put("ForgeData", persistentData);
		return tag;
	}

	public void m_142466_(CompoundTag tag) {
		// Missing ForgeData gives null here; Forge keeps the prior data.
		persistentData = (CompoundTag) tag.get("ForgeData");
	}

	public void m_7651_() {
		removed = true;
	}
}
