package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

/** Stand-in for NeoForge (stubs/): numbered slots that take and give items. */
public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Returns what did not fit. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
