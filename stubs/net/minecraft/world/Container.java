package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft (stubs/): numbered item slots. */
public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	ItemStack removeItem(int slot, int amount);

	default boolean canPlaceItem(int slot, ItemStack stack) {
		return true;
	}

	default int getMaxStackSize() {
		return 99;
	}
}
