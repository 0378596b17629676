package net.minecraft.core.component;

/** Stand-in for Minecraft (stubs/): the type of one data component of an item stack. */
public final class DataComponentType<T> {
}
