/*
 * Wires the customer's pay screen: one custom slot at handler index 70 on the item handler of the
 * block at the position read from the extra data, then the player's 27 main and 9 hotbar slots.
 * The menu owns no items, so closing leaves whatever is in slot 70 inside the block. Procedures
 * find that slot through getSlots and typed text through getMenuState.
 */
package net.obrifen.euro27.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.obrifen.euro27.init.Euro27ModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The customer's menu of the pay block: slot 70 (card) on the block's container.
 */
public class PayMenu extends AbstractContainerMenu implements Euro27ModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public PayMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(Euro27ModMenus.PAY.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		// Asked with a null side. The handler must have more than 70 slots for the slot on the
		// next line.
		this.internal = world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		// Key 70 is the handler index; in the menu it becomes slot 0.
		this.customSlots.put(70, this.addSlot(new SlotItemHandler(internal, 70, 80, 37)));
		// Main inventory indexes 9-35 in three rows from y 84, then the hotbar at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// The screen stays open at any distance from the block.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Shift-click moves nothing.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Read-only map: slot items can change, entries cannot.
		return Collections.unmodifiableMap(customSlots);
	}
}
