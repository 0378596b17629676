package net.minecraft.network.codec;

/** Stand-in for Minecraft (stubs/). */
@FunctionalInterface
public interface StreamEncoder<O, T> {
	void encode(O buffer, T value);
}
