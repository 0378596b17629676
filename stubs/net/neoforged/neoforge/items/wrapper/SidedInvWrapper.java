package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Stand-in for NeoForge (stubs/): the slots a container shows on one face (all of them for no
 * face), under that face's rules.
 */
public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	private int containerSlot(int slot) {
		// An index past the face's slot array throws here; NeoForge maps it to -1 and treats that
		// slot as empty.
		return side == null ? slot : inv.getSlotsForFace(side)[slot];
	}

	@Override
	public int getSlots() {
		return side == null ? inv.getContainerSize() : inv.getSlotsForFace(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.getItem(containerSlot(slot));
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setItem(containerSlot(slot), stack);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (side != null && !inv.canTakeItemThroughFace(containerSlot(slot), getStackInSlot(slot), side))
			return ItemStack.EMPTY;
		return IItemHandlerModifiable.super.extractItem(slot, amount, simulate);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return (side == null || inv.canPlaceItemThroughFace(containerSlot(slot), stack, side)) && inv.canPlaceItem(containerSlot(slot), stack);
	}
}
