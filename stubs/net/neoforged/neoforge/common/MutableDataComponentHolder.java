package net.neoforged.neoforge.common;

import net.minecraft.core.component.DataComponentType;

/** Stand-in for NeoForge (stubs/): something whose data components can be read and set. */
public interface MutableDataComponentHolder {
	<T> T get(DataComponentType<? extends T> type);

	<T> T set(DataComponentType<T> type, T value);
}
