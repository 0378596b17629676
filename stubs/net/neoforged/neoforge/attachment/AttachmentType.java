package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.common.util.ValueIOSerializable;

/**
 * Stand-in for NeoForge (stubs/): data kept on an entity, made on first read. Only a serializable
 * one is saved, and only one marked copyOnDeath outlives a death.
 */
public class AttachmentType<T> {
	private final Supplier<T> defaultValue;
	private final boolean serializable;
	private final boolean copyOnDeath;

	private AttachmentType(Builder<T> builder) {
		this.defaultValue = builder.defaultValue;
		this.serializable = builder.serializable;
		this.copyOnDeath = builder.copyOnDeath;
	}

	public static <T> Builder<T> builder(Supplier<T> defaultValue) {
		return new Builder<>(defaultValue, false);
	}

	public static <S extends ValueIOSerializable> Builder<S> serializable(Supplier<S> defaultValue) {
		return new Builder<>(defaultValue, true);
	}

	public T create() {
		return defaultValue.get();
	}

	/** The value written through its serializer and read back into a new one; null where it is not kept. */
	@SuppressWarnings("unchecked")
	public T carryOver(Object value, boolean death) {
		if (!serializable || death && !copyOnDeath)
			return null;
		CompoundTag tag = new CompoundTag();
		((ValueIOSerializable) value).serialize(new ValueOutput(tag));
		T copy = create();
		((ValueIOSerializable) copy).deserialize(new ValueInput(tag));
		return copy;
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;
		private final boolean serializable;
		private boolean copyOnDeath;

		private Builder(Supplier<T> defaultValue, boolean serializable) {
			this.defaultValue = defaultValue;
			this.serializable = serializable;
		}

		public Builder<T> copyOnDeath() {
			if (!serializable)
				throw new IllegalStateException("copyOnDeath requires a serializer");
			copyOnDeath = true;
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(this);
		}
	}
}
