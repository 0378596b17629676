package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

/** Stand-in for Minecraft (stubs/): where saved data is written, a tag here. */
public class ValueOutput {
	private final CompoundTag tag;

	public ValueOutput(CompoundTag tag) {
		this.tag = tag;
	}

	public void putDouble(String key, double value) {
		tag.putDouble(key, value);
	}

	/** What a codec writes in the game: here the value itself, which its reader copies. */
	public void store(String key, Object value) {
		tag.put(key, value);
	}
}
