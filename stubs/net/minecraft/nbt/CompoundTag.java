package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft (stubs/): named values. */
public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public double getDoubleOr(String key, double defaultValue) {
		return tags.get(key) instanceof Double value ? value : defaultValue;
	}

	public void put(String key, Object value) {
		tags.put(key, value);
	}

	public Object get(String key) {
		return tags.get(key);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		// Values are shared, not copied; the game's copy() copies each nested tag.
		copy.tags.putAll(tags);
		return copy;
	}
}
