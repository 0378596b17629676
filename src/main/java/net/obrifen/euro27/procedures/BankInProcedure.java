/*
 * Turns the item stack in slot 69 of the open mod menu into money on the player's variables, but
 * only while slot 70 holds the credit card. Slot 69 is compared against a chain of currency items.
 * The first match adds its count times that item's value to money and marks the variables dirty.
 * After the chain, slot 69 is emptied and the menu changes are broadcast, whether or not a branch
 * matched. getAmountInGUISlot supplies the counts and returns 0 when no matching menu is open.
 */
package net.obrifen.euro27.procedures;

import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.init.Euro27ModMenus;
import net.obrifen.euro27.network.Euro27ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BankInProcedure {
	// Slot 70 must hold the credit card; the money in slot 69 is credited in cents and then removed.
	public static void execute(Entity entity) {
		// A null entity returns at once, leaving money and slots as they were.
		if (entity == null)
			return;
		// If the entity is not a player or the open menu is not a MenuAccessor, the ternary yields
		// ItemStack.EMPTY, which never equals the credit card, so nothing is credited or cleared.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor ? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(70).getItem() : ItemStack.EMPTY)
				.getItem() == (Euro27ModItems.CREDIT_CARD.get())) {
			// Each branch repeats the same slot-69 lookup with a different item and multiplier;
			// only the first matching branch runs.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor ? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem() : ItemStack.EMPTY)
					.getItem() == (Euro27ModItems.TENEU.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// New balance is count times 1000 plus the current balance; for example 3
					// TENEU items on a balance of 250 give 3000 + 250 = 3250.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 1000
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					// Each branch calls markSyncDirty after writing money, so any changed balance
					// is flagged.
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.FIVEEU.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// FIVEEU is worth 500 per item: 4 items add 2000.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 500
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.TWENTYEU.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// TWENTYEU is worth 2000 per item, twice a TENEU.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 2000
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.FIFTYEU.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// FIFTYEU is worth 5000 per item: 2 items add 10000.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 5000
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.HUNDREDEU.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// HUNDREDEU is worth 10000 per item, the same amount the credit card crafting
					// procedure grants.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 10000
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.TWOEU.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// TWOEU is worth 200 per item, so euro coins and notes share the cent scale
					// with the cent items below.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 200
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.ONEEU.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// ONEEU is worth 100 per item: 7 items add 700.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 100
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.TWOHUNDRED.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// TWOHUNDRED is worth 20000 per item: 2 items add 40000.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 20000
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.FIVEHUNDRED.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// FIVEHUNDRED is worth 50000 per item, the largest multiplier in the chain.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 50000
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.TENCT.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// TENCT is worth 10 per item: 5 items add 50.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 10
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.TWENTYCT.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// TWENTYCT is worth 20 per item.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 20
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.FIFTYCT.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// FIFTYCT is worth 50 per item: 2 items add 100, the same as one ONEEU.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 50
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.ONECT.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// ONECT is worth 1 per item, so the count is added unchanged.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 1
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.TWOCT.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// TWOCT is worth 2 per item.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 2
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor
					? ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).getItem()
					: ItemStack.EMPTY).getItem() == (Euro27ModItems.FIVECT.get())) {
				{
					Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
					// FIVECT is worth 5 per item. This is the last branch; an item matching none
					// of them adds nothing but is still cleared below.
					_vars.money = (getAmountInGUISlot(entity, 69)) * 5
							+ ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
					_vars.markSyncDirty();
				}
			}
			// This test always passes here because the credit card check needed the same player
			// and menu. It binds _plr for the clear.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor) {
				((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(69).set(ItemStack.EMPTY);
				// broadcastChanges sends the emptied slot to the client so the menu shows the
				// deposit removed.
				_plr.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Returns the item count in the given menu slot. The result is 0 for a non-player, for a menu
	 * that is not a MenuAccessor, or for an empty stack.
	 */
	private static int getAmountInGUISlot(Entity entity, int slotid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor) {
			ItemStack stack = ((Euro27ModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(slotid).getItem();
			if (stack != null) {
				return stack.getCount();
			}
		}
		return 0;
	}
}
