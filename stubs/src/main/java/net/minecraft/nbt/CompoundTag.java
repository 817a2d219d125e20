// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void put(String key, Tag value) {
		tags.put(key, value);
	}

	public Tag get(String key) {
		// Plain string or double values throw ClassCastException here; Minecraft stores tags.
		return (Tag) tags.get(key);
	}

	@Override
	public String toString() {
		return new TreeMap<>(tags).toString();
	}
}
