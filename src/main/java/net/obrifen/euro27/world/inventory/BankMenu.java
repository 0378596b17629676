/*
 * Wires the bank screen's container: three custom slots on a handler that the menu owns, followed
 * by the player's 27 main inventory slots and 9 hotbar slots. Procedures reach the custom slots
 * through getSlots, keyed by handler index, and typed text through getMenuState. The handler lives
 * only as long as the menu, so removed hands its contents to the player on the server.
 */
package net.obrifen.euro27.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.obrifen.euro27.init.Euro27ModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slots 69 (money in), 70 (card) and 67 (money out). The bank block has no block entity, so the
 * menu holds these slots itself and gives their items back when it closes.
 */
public class BankMenu extends AbstractContainerMenu implements Euro27ModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * 71 slots, so that handler indexes 67, 69 and 70 exist. Only those three are added to the
	 * menu; the other indexes stay empty.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(71);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BankMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(Euro27ModMenus.BANK.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		// customSlots keys are handler indexes, not menu slot numbers. These three become menu
		// slots 0, 1 and 2, in this order.
		this.customSlots.put(69, this.addSlot(new SlotItemHandler(internal, 69, 26, 37)));
		this.customSlots.put(70, this.addSlot(new SlotItemHandler(internal, 70, 80, 37)));
		this.customSlots.put(67, this.addSlot(new SlotItemHandler(internal, 67, 134, 37)));
		// Main inventory indexes 9-35: row si, column sj is 9 + si * 9 + sj, drawn 18 pixels apart
		// from y 84.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indexes 0-8, in one row at y 142.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// The client's copy of the menu has its own handler, so only the server's contents are
		// handed back.
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i) {
				// placeItemBackInInventory drops what does not fit. The slot is emptied afterwards
				// so the same stack is not given out twice.
				playerIn.getInventory().placeItemBackInInventory(internal.getStackInSlot(i));
				internal.setStackInSlot(i, ItemStack.EMPTY);
			}
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu stays open however far the player moves from the block.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Shift-click moves nothing in either direction.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Callers can change a slot's item through this view but cannot add or remove entries.
		return Collections.unmodifiableMap(customSlots);
	}
}
