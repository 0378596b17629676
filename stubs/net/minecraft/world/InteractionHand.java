package net.minecraft.world;

/** Stand-in for Minecraft (stubs/). */
public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
