package net.minecraft.world;

/** Stand-in for Minecraft (stubs/): what a use did. */
public enum InteractionResult {
	SUCCESS, PASS
}
