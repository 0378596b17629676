package net.minecraft.world.item;

/** Stand-in for Minecraft (stubs/): a creative tab; the mod adds none of its own. */
public class CreativeModeTab {
}
