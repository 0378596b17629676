package net.minecraft.network.codec;

/** Stand-in for Minecraft (stubs/). */
@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}
