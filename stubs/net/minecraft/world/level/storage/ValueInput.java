package net.minecraft.world.level.storage;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

/** Stand-in for Minecraft (stubs/): where saved data is read back from, a tag here. */
public class ValueInput {
	private final CompoundTag tag;

	public ValueInput(CompoundTag tag) {
		this.tag = tag;
	}

	public double getDoubleOr(String key, double defaultValue) {
		return tag.getDoubleOr(key, defaultValue);
	}

	/** What a codec reads in the game: the value stored under the key. */
	@SuppressWarnings("unchecked")
	public <T> Optional<T> read(String key) {
		return Optional.ofNullable((T) tag.get(key));
	}
}
