package net.minecraft.core;

/** Stand-in for Minecraft (stubs/): the six faces of a block. */
public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
