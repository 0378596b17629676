package net.neoforged.neoforge.common.util;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Stand-in for NeoForge (stubs/): data that writes itself to a save and reads itself back. */
public interface ValueIOSerializable {
	void serialize(ValueOutput output);

	void deserialize(ValueInput input);
}
