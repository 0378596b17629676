package net.minecraft.core;

/** Stand-in for Minecraft (stubs/): the registries that saving and loading read; the stand-in's saves need none. */
public interface HolderLookup<T> {
	interface Provider {
	}
}
