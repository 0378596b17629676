/*
 * Wires the wallet screen. The extra data carries a block position, kept in x, y, z, then one byte
 * naming the hand, and the item held in that hand supplies the item handler. Its 80 slots sit 10
 * per row over 8 rows, with the player's inventory below. The menu holds no items of its own;
 * every slot reads and writes the wallet's handler.
 */
package net.obrifen.euro27.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.obrifen.euro27.init.Euro27ModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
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
 * Slots 0-79 on the item handler of the wallet held in the hand named by the extra data.
 */
public class WalletgMenu extends AbstractContainerMenu implements Euro27ModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public WalletgMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(Euro27ModMenus.WALLETG.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The buffer must be written with the position first and the hand byte second.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		// The byte is an InteractionHand ordinal: 0 is the main hand and 1 the off hand. Any other
		// value throws ArrayIndexOutOfBoundsException.
		this.internal = entity.getItemInHand(InteractionHand.values()[extraData.readByte()]).getCapability(Capabilities.ItemHandler.ITEM);
		for (int i = 0; i < 80; ++i)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 8 + (i % 10) * 18, 18 + (i / 10) * 18)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 18 + sj * 18, 168 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 18 + si * 18, 226));
	}

	@Override
	public boolean stillValid(Player player) {
		// Stays open at any distance.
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
		// Read-only map of the 80 wallet slots.
		return Collections.unmodifiableMap(customSlots);
	}
}
