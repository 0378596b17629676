package net.neoforged.neoforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;

/** Stand-in for NeoForge (stubs/): an item handler kept in a data component of its holder. */
public class ComponentItemHandler implements IItemHandlerModifiable {
	protected final MutableDataComponentHolder parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(MutableDataComponentHolder parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	private NonNullList<ItemStack> getItems() {
		NonNullList<ItemStack> items = NonNullList.withSize(size, ItemStack.EMPTY);
		ItemContainerContents contents = parent.get(component);
		if (contents != null)
			contents.copyInto(items);
		return items;
	}

	@Override
	public int getSlots() {
		return size;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return getItems().get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		NonNullList<ItemStack> items = getItems();
		items.set(slot, stack);
		parent.set(component, ItemContainerContents.fromItems(items));
	}

	@Override
	public int getSlotLimit(int slot) {
		return 99;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Accepts every stack here, while NeoForge refuses items that cannot fit inside container
		// items, such as shulker boxes.
		return true;
	}
}
