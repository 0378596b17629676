package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft (stubs/): 36 slots, the first the selected hotbar slot, and the off hand. */
public class Inventory implements Container {
	public final Player player;
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);

	public Inventory(Player player) {
		this.player = player;
	}

	@Override
	public int getContainerSize() {
		return items.size();
	}

	@Override
	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return items.get(slot).split(amount);
	}

	public ItemStack getSelectedItem() {
		// Always slot 0; the game returns whichever hotbar slot is selected.
		return items.get(0);
	}

	/** Fills stacks of the same item first, then empty slots; returns whether all went in. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
				ItemStack here = items.get(i);
				if (pass == 0 ? here.isEmpty() || !ItemStack.isSameItemSameComponents(here, stack) : !here.isEmpty())
					continue;
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - here.getCount());
				if (moved > 0) {
					items.set(i, stack.copyWithCount(here.getCount() + moved));
					stack.setCount(stack.getCount() - moved);
				}
			}
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		// What does not fit is lost here; the game drops it at the player.
		add(stack.copy());
	}
}
