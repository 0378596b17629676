/*
 * Converts a coin value held in the open menu's "money" state into a physical coin in GUI slot 67,
 * charging the player's stored money for it. The checks run in order: slot 70 must hold a credit
 * card, the parsed value must not exceed the balance, and the raw entry must exactly match one of
 * "1", "2", "5", "10", "20" or "50". For the matched value, slot 67 either gains one more of that
 * coin (capped at 64) or, if empty, gets a single coin, and the entered amount is subtracted.
 * getAmountInGUISlot supplies the slot counts that the stacking branches rely on.
 */
package net.obrifen.euro27.procedures;

import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.init.Euro27ModMenus;
import net.obrifen.euro27.network.Euro27ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Stateless holder; every call re-reads the slots, the menu state and the player variables from
 * the entity, so nothing carries over between calls.
 */
public class CtoutProcedure {
	// Pays out one coin of the selected value into slot 67 when a credit card sits in slot 70 and the balance covers it
	public static void execute(Entity entity) {
		// Returning here keeps the later entity.getData lookups from running on a missing entity.
		if (entity == null)
			return;
		// The card test can only pass for a Player whose open menu is a MenuAccessor, because
		// any other case yields ItemStack.EMPTY. So the later payout and deduction blocks always
		// run together.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
				? _mSltItem.getSlots().get(70).getItem()
				: ItemStack.EMPTY)).getItem() == Euro27ModItems.CREDIT_CARD.get()) {
			// The throwaway converter trims and parses the entry, and any failure yields 0, so
			// "abc" or "" count as 0. The result is compared against the stored balance: with
			// money 15, "20" fails here and nothing happens at all, with no "invalid" message
			// either. "" passes whenever money is at least 0 and then falls through to the invalid
			// branch.
			if (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
					: "")) <= (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money) {
				// Matching uses the raw string, while the balance check used the trimmed parse. So
				// " 5" or "5.0" pass the balance check but equal none of the six values and end in
				// the invalid branch. Each branch reads the menu state again instead of reusing
				// one read.
				if ((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
						: "").equals("1")) {
					// Slot 67 holding the same coin means stack onto it. Holding a different coin
					// matches neither this test nor the empty-slot test below, so nothing is paid
					// or charged.
					if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Euro27ModItems.ONECT.get()) {
						// Stacks only below 64. At exactly 64 both the payout and the deduction
						// are skipped, so a full slot never costs money. Example: 63 coins become
						// 64 and charge 1; the next call at 64 does nothing.
						if (64 > getAmountInGUISlot(entity, 67)) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
								// The slot's stack is copied, given the new count and set back
								// through the slot, rather than being changed in place. The count
								// comes from a fresh getAmountInGUISlot read, so with 10 coins the
								// copy is set to 11.
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
										? _mSltItem.getSlots().get(67).getItem()
										: ItemStack.EMPTY).copy();
								_setstack.setCount(getAmountInGUISlot(entity, 67) + 1);
								_menuAccessor.getSlots().get((67)).set(_setstack);
								// broadcastChanges pushes the changed slot contents from the menu
								// to the player's client right after the set.
								_player.containerMenu.broadcastChanges();
							}
							{
								// The charge re-parses the same menu entry, so for "1" it
								// subtracts 1.0. Example: money 3.5 becomes 2.5. The new value is
								// computed from a second getData read but stored on _vars.
								Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
								_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "")
										: "")
										: ""));
								// Called only after money has been written, so the flag always
								// covers the new balance.
								_vars.markSyncDirty();
							}
						}
					} else if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Blocks.AIR.asItem()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
							// A fresh single-coin stack replaces the empty slot, so no existing
							// stack is copied in this branch.
							ItemStack _setstack = new ItemStack(Euro27ModItems.ONECT.get()).copy();
							_setstack.setCount(1);
							_menuAccessor.getSlots().get((67)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
						{
							Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
							// Same charge as the stacking branch: the parsed entry comes off the
							// balance, e.g. money 1.0 with entry "1" leaves 0.0.
							_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
									: ""));
							_vars.markSyncDirty();
						}
					}
				} else if ((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
						: "").equals("2")) {
					// The "2" branch repeats the one-coin pattern with TWOCT. Example: balance 7
					// with 5 TWOCT in slot 67 leaves 6 coins and balance 5.
					if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Euro27ModItems.TWOCT.get()) {
						// The same 64-coin cap applies per coin type, since the count read is
						// whatever stack slot 67 holds.
						if (64 > getAmountInGUISlot(entity, 67)) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
										? _mSltItem.getSlots().get(67).getItem()
										: ItemStack.EMPTY).copy();
								// One coin is added per call regardless of value; the value only
								// affects which item is checked and how much is charged.
								_setstack.setCount(getAmountInGUISlot(entity, 67) + 1);
								_menuAccessor.getSlots().get((67)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							{
								Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
								_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "")
										: "")
										: ""));
								_vars.markSyncDirty();
							}
						}
					} else if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Blocks.AIR.asItem()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
							// An empty slot gets one TWOCT. Example: balance 2 leaves 0, after
							// which a further "2" fails the balance check.
							ItemStack _setstack = new ItemStack(Euro27ModItems.TWOCT.get()).copy();
							_setstack.setCount(1);
							_menuAccessor.getSlots().get((67)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
						{
							Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
							_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
									: ""));
							_vars.markSyncDirty();
						}
					}
				} else if ((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
						: "").equals("5")) {
					// The "5" branch, for FIVECT. Example: balance 12 with an empty slot 67 gives
					// one FIVECT and balance 7.
					if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Euro27ModItems.FIVECT.get()) {
						if (64 > getAmountInGUISlot(entity, 67)) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
										? _mSltItem.getSlots().get(67).getItem()
										: ItemStack.EMPTY).copy();
								// Count is taken again from the slot, so a concurrent change
								// between reads would be reflected here rather than in the earlier
								// 64 check.
								_setstack.setCount(getAmountInGUISlot(entity, 67) + 1);
								_menuAccessor.getSlots().get((67)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							{
								Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
								_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "")
										: "")
										: ""));
								_vars.markSyncDirty();
							}
						}
					} else if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Blocks.AIR.asItem()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
							// First FIVECT placed into an empty slot; later "5" entries stack on
							// it through the branch above.
							ItemStack _setstack = new ItemStack(Euro27ModItems.FIVECT.get()).copy();
							_setstack.setCount(1);
							_menuAccessor.getSlots().get((67)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
						{
							Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
							_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
									: ""));
							_vars.markSyncDirty();
						}
					}
				} else if ((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
						: "").equals("10")) {
					// The "10" branch, for TENCT. Example: balance 12 with entry "10" passes (10
					// <= 12) and leaves 2.
					if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Euro27ModItems.TENCT.get()) {
						if (64 > getAmountInGUISlot(entity, 67)) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
										? _mSltItem.getSlots().get(67).getItem()
										: ItemStack.EMPTY).copy();
								_setstack.setCount(getAmountInGUISlot(entity, 67) + 1);
								_menuAccessor.getSlots().get((67)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							{
								Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
								_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "")
										: "")
										: ""));
								_vars.markSyncDirty();
							}
						}
					} else if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Blocks.AIR.asItem()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
							// An empty slot gets one TENCT. A second "10" with balance 2 then
							// fails the balance check.
							ItemStack _setstack = new ItemStack(Euro27ModItems.TENCT.get()).copy();
							_setstack.setCount(1);
							_menuAccessor.getSlots().get((67)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
						{
							Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
							_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
									: ""));
							_vars.markSyncDirty();
						}
					}
				} else if ((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
						: "").equals("20")) {
					// The "20" branch, for TWENTYCT. Example: balance 20 passes because the
					// comparison is <=, leaving 0.
					if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Euro27ModItems.TWENTYCT.get()) {
						if (64 > getAmountInGUISlot(entity, 67)) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
										? _mSltItem.getSlots().get(67).getItem()
										: ItemStack.EMPTY).copy();
								_setstack.setCount(getAmountInGUISlot(entity, 67) + 1);
								_menuAccessor.getSlots().get((67)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							{
								Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
								_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "")
										: "")
										: ""));
								_vars.markSyncDirty();
							}
						}
					} else if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Blocks.AIR.asItem()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
							// An empty slot gets one TWENTYCT and the balance drops by 20.
							ItemStack _setstack = new ItemStack(Euro27ModItems.TWENTYCT.get()).copy();
							_setstack.setCount(1);
							_menuAccessor.getSlots().get((67)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
						{
							Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
							_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
									: ""));
							_vars.markSyncDirty();
						}
					}
				} else if ((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
						: "").equals("50")) {
					// The "50" branch, for FIFTYCT, is the last recognised value. Any other entry
					// that passed the balance check writes "invalid" into the menu's "money" state
					// instead of paying out.
					if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Euro27ModItems.FIFTYCT.get()) {
						if (64 > getAmountInGUISlot(entity, 67)) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
										? _mSltItem.getSlots().get(67).getItem()
										: ItemStack.EMPTY).copy();
								_setstack.setCount(getAmountInGUISlot(entity, 67) + 1);
								_menuAccessor.getSlots().get((67)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							{
								Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
								_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "")
										: "")
										: ""));
								_vars.markSyncDirty();
							}
						}
					} else if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Euro27ModMenus.MenuAccessor _mSltItem
							? _mSltItem.getSlots().get(67).getItem()
							: ItemStack.EMPTY)).getItem() == Blocks.AIR.asItem()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor) {
							// An empty slot gets one FIFTYCT. Example: balance 60 leaves 10.
							ItemStack _setstack = new ItemStack(Euro27ModItems.FIFTYCT.get()).copy();
							_setstack.setCount(1);
							_menuAccessor.getSlots().get((67)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
						{
							Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
							_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player ? (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, "money", "") : "")
									: ""));
							// This is the last payout path. An unmatched entry falls to the else
							// branch, which changes no slot and no balance.
							_vars.markSyncDirty();
						}
					}
				} else {
					// Unknown coin value entered
					if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu)
						_menu.sendMenuStateUpdate(_player, 0, "money", "invalid", true);
				}
			}
		}
	}

	/**
	 * Returns how many items sit in the given slot of the player's open MenuAccessor menu, or 0
	 * when the entity is not a player or the menu is of another kind. The index must exist in
	 * getSlots(), or the list lookup throws.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mAcc) {
			// The stack is read directly from the slot, not copied, since only its count is
			// needed.
			ItemStack _stk = _mAcc.getSlots().get(sltid).getItem();
			// An empty slot still returns a stack here, and its count is 0, so execute treats it
			// as below the 64 cap.
			if (_stk != null)
				return _stk.getCount();
		}
		// The 0 fallback makes the `64 >` check pass. In that case the menu writes are skipped,
		// because they need the same player and MenuAccessor conditions.
		return 0;
	}
}
