package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemContainerContents;

/** Stand-in for Minecraft (stubs/): the data components the mod uses. */
public class DataComponents {
	public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>();
}
