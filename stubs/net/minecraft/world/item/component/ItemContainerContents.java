package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft (stubs/): the unchanging item list of a container item. */
public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	private final List<ItemStack> items;

	private ItemContainerContents(List<ItemStack> items) {
		this.items = items;
	}

	public static ItemContainerContents fromItems(List<ItemStack> items) {
		return new ItemContainerContents(items.stream().map(ItemStack::copy).toList());
	}

	public void copyInto(NonNullList<ItemStack> list) {
		// Slots past the saved list stay as they were; the game empties them.
		for (int i = 0; i < Math.min(items.size(), list.size()); i++)
			list.set(i, items.get(i).copy());
	}
}
