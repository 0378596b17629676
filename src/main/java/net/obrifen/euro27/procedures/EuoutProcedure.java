/*
 * Pays out one banknote of a chosen value from a player's stored balance into a slot of the
 * player's open menu. The single public entry point reads that menu: slot 70 must hold the credit
 * card item, and the menu's "money" state gives the requested amount in euros as text, which must
 * not exceed the balance. That text must then match one of nine fixed values. The matching note
 * item is either stacked onto the same note in slot 67 (below 64) or placed into an empty slot 67,
 * and the amount times 100 is taken from the player's cents balance, which is then flagged for
 * syncing. Text matching none of the values sets the menu's "money" state to "invalid", while a
 * slot holding another item or a full stack leaves both slot and balance as they were.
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
 * Holds no fields; all state lives in the player's attached variables and the open container menu,
 * both looked up again at every step.
 */
public class EuoutProcedure {
	/**
	 * Every menu read repeats the same pattern test, so a non-player entity, or a player whose
	 * open menu is not a menu accessor, sees an empty card slot and the call changes nothing. The
	 * slot write, the client broadcast and the balance deduction always happen in that order
	 * inside each branch.
	 */
	public static void execute(Entity entity) {
		// Returns before entity.getData is ever reached, so a null entity neither throws nor
		// touches any data.
		if (entity == null)
			return;
		// the balance is stored in cents, the requested amount in euros
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck1
				? _mCldCheck1.getSlots().get(70).getItem()
				: ItemStack.EMPTY).getItem() == Euro27ModItems.CREDIT_CARD.get()
				&& new Object() {
					// Parses the requested amount leniently: whitespace is trimmed and any parse
					// failure yields 0 instead of throwing. Because money is later assigned money
					// minus a double, the field is a double and the division by 100 keeps
					// fractions. Example: a balance of 1250 cents compares as 12.5, so "10" passes
					// and "20" fails. Text such as "abc" converts to 0 and passes whenever the
					// balance is not negative, then falls through to the invalid branch at the
					// end.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						// Reached after any exception from trim or parseDouble, so unreadable text
						// counts as an amount of 0 here.
						return 0;
					}
				}.convert((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck3
						? _mCldCheck3.getMenuState(0, "money", "")
						: "")) <= ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money / 100)) {
			// The value is chosen on the exact raw text, not on the parsed number. " 1" or "1.0"
			// parse to 1 and pass the balance check, but they fail every equals test below and end
			// in the invalid branch.
			if ((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck5
					? _mCldCheck5.getMenuState(0, "money", "")
					: "").equals("1")) {
				// Stacking path: slot 67 already holds one-euro notes. Any other non-empty item
				// there matches neither this test nor the empty-slot test, so no note is paid and
				// no money is taken.
				if ((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck7
						? _mCldCheck7.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.ONEEU.get()) {
					// Caps the stack at 64. With 63 notes present a 64th is added; with 64 present
					// the whole branch is skipped and the balance stays unchanged.
					if (64 > getAmountInGUISlot(entity, 67)) {
						// The current stack is copied before its count is changed, and the copy is
						// written back through set. The slot therefore receives a replaced stack
						// instead of an object edited behind its back.
						if (entity instanceof Player _plr11 && _plr11.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu11) {
							// Falls back to the empty stack only if the menu vanished between
							// checks; copying that still yields an empty stack.
							ItemStack _setstack = (entity instanceof Player _plrCldCheck11 && _plrCldCheck11.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck11
									? _mCldCheck11.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							// The helper reads the same slot, so this is the old count plus one.
							// Example: 5 notes become a stack of 6.
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							// Writing through the menu's slot list puts the new stack into the
							// open menu before the broadcast below.
							_menu11.getSlots().get(67).set(_setstack);
						}
						// Sends the changed slot contents to the client before the balance is
						// touched.
						if (entity instanceof Player _plr11 && _plr11.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu11)
							_plr11.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// Same lenient parse as the guard. The text equals "1" on this path,
							// so 1 * 100 = 100 cents are taken, and markSyncDirty then flags the
							// changed variables for syncing.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck13 && _plrCldCheck13.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck13
								? _mCldCheck13.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck12 && _plrCldCheck12.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck12
						? _mCldCheck12.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// Empty-slot path: an empty stack reports the air item, and a fresh one-euro
					// stack of count 1 goes into slot 67.
					if (entity instanceof Player _plr21 && _plr21.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu21)
						_menu21.getSlots().get(67).set(new ItemStack(Euro27ModItems.ONEEU.get()).copy());
					// Broadcasts the new note to the client; the deduction that follows takes the
					// same 100 cents as the stacking path.
					if (entity instanceof Player _plr21 && _plr21.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu21)
						_plr21.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// Re-reads and re-parses the text rather than reusing the earlier value;
						// it is the same "1", giving 100 cents.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck13 && _plrCldCheck13.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck13
							? _mCldCheck13.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else if ((entity instanceof Player _plrCldCheck14 && _plrCldCheck14.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck14
					? _mCldCheck14.getMenuState(0, "money", "")
					: "").equals("2")) {
				// Two-euro notes follow the same stacking rules. Slot 67 must hold TWOEU to stack,
				// and a one-euro stack there blocks this payout entirely.
				if ((entity instanceof Player _plrCldCheck16 && _plrCldCheck16.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck16
						? _mCldCheck16.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.TWOEU.get()) {
					// Example: 20 two-euro notes become 21, and 2 * 100 = 200 cents leave the
					// balance.
					if (64 > getAmountInGUISlot(entity, 67)) {
						if (entity instanceof Player _plr32 && _plr32.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu32) {
							// Copied stack keeps the note item, so only its count differs after
							// the next step.
							ItemStack _setstack = (entity instanceof Player _plrCldCheck20 && _plrCldCheck20.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck20
									? _mCldCheck20.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							_menu32.getSlots().get(67).set(_setstack);
						}
						// Broadcast precedes the balance change here as in every branch.
						if (entity instanceof Player _plr32 && _plr32.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu32)
							_plr32.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// Parses "2" back to 2.0, so the deduction is 200 cents.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck42 && _plrCldCheck42.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck42
								? _mCldCheck42.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck21 && _plrCldCheck21.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck21
						? _mCldCheck21.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// An empty slot receives a single two-euro note.
					if (entity instanceof Player _plr40 && _plr40.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu40)
						_menu40.getSlots().get(67).set(new ItemStack(Euro27ModItems.TWOEU.get()).copy());
					if (entity instanceof Player _plr40 && _plr40.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu40)
						_plr40.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// Same 200-cent deduction on the empty-slot path.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck42 && _plrCldCheck42.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck42
							? _mCldCheck42.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else if ((entity instanceof Player _plrCldCheck43 && _plrCldCheck43.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck43
					? _mCldCheck43.getMenuState(0, "money", "")
					: "").equals("5")) {
				// Five-euro notes stack only onto an existing FIVEEU stack in slot 67.
				if ((entity instanceof Player _plrCldCheck45 && _plrCldCheck45.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck45
						? _mCldCheck45.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.FIVEEU.get()) {
					// A full stack of 64 five-euro notes means nothing is paid and the balance
					// keeps its 500 cents for this request.
					if (64 > getAmountInGUISlot(entity, 67)) {
						if (entity instanceof Player _plr51 && _plr51.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu51) {
							ItemStack _setstack = (entity instanceof Player _plrCldCheck49 && _plrCldCheck49.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck49
									? _mCldCheck49.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							// Example: 63 becomes 64, the last count this branch can produce.
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							_menu51.getSlots().get(67).set(_setstack);
						}
						if (entity instanceof Player _plr51 && _plr51.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu51)
							_plr51.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// "5" parses to 5.0, giving 500 cents taken.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck61 && _plrCldCheck61.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck61
								? _mCldCheck61.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck50 && _plrCldCheck50.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck50
						? _mCldCheck50.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// An empty slot gets one fresh five-euro note.
					if (entity instanceof Player _plr59 && _plr59.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu59)
						_menu59.getSlots().get(67).set(new ItemStack(Euro27ModItems.FIVEEU.get()).copy());
					if (entity instanceof Player _plr59 && _plr59.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu59)
						_plr59.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// Deducts the same 500 cents as the stacking path.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck61 && _plrCldCheck61.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck61
							? _mCldCheck61.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else if ((entity instanceof Player _plrCldCheck62 && _plrCldCheck62.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck62
					? _mCldCheck62.getMenuState(0, "money", "")
					: "").equals("10")) {
				// Ten-euro branch: slot 67 must hold TENEU, or be empty, for any payout.
				if ((entity instanceof Player _plrCldCheck64 && _plrCldCheck64.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck64
						? _mCldCheck64.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.TENEU.get()) {
					// Below 64 the stack grows by one; at 64 the branch does nothing.
					if (64 > getAmountInGUISlot(entity, 67)) {
						if (entity instanceof Player _plr70 && _plr70.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu70) {
							ItemStack _setstack = (entity instanceof Player _plrCldCheck68 && _plrCldCheck68.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck68
									? _mCldCheck68.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							// Example: 1 ten-euro note becomes 2.
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							_menu70.getSlots().get(67).set(_setstack);
						}
						if (entity instanceof Player _plr70 && _plr70.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu70)
							_plr70.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// "10" parses to 10.0, so 1000 cents are taken; a balance of 1000
							// cents passed the guard as exactly 10.0 and ends at 0.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck80 && _plrCldCheck80.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck80
								? _mCldCheck80.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck69 && _plrCldCheck69.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck69
						? _mCldCheck69.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// A fresh single ten-euro note fills the empty slot.
					if (entity instanceof Player _plr78 && _plr78.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu78)
						_menu78.getSlots().get(67).set(new ItemStack(Euro27ModItems.TENEU.get()).copy());
					if (entity instanceof Player _plr78 && _plr78.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu78)
						_plr78.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// Again 1000 cents are taken after the broadcast.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck80 && _plrCldCheck80.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck80
							? _mCldCheck80.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else if ((entity instanceof Player _plrCldCheck81 && _plrCldCheck81.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck81
					? _mCldCheck81.getMenuState(0, "money", "")
					: "").equals("20")) {
				// Twenty-euro notes stack only on a TWENTYEU stack already in slot 67.
				if ((entity instanceof Player _plrCldCheck83 && _plrCldCheck83.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck83
						? _mCldCheck83.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.TWENTYEU.get()) {
					// Same 64-note cap as the other values.
					if (64 > getAmountInGUISlot(entity, 67)) {
						if (entity instanceof Player _plr89 && _plr89.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu89) {
							ItemStack _setstack = (entity instanceof Player _plrCldCheck87 && _plrCldCheck87.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck87
									? _mCldCheck87.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							// Example: 10 twenty-euro notes become 11.
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							_menu89.getSlots().get(67).set(_setstack);
						}
						if (entity instanceof Player _plr89 && _plr89.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu89)
							_plr89.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// "20" parses to 20.0, so 2000 cents leave the balance.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck99 && _plrCldCheck99.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck99
								? _mCldCheck99.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck88 && _plrCldCheck88.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck88
						? _mCldCheck88.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// An empty slot receives a single twenty-euro note.
					if (entity instanceof Player _plr97 && _plr97.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu97)
						_menu97.getSlots().get(67).set(new ItemStack(Euro27ModItems.TWENTYEU.get()).copy());
					if (entity instanceof Player _plr97 && _plr97.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu97)
						_plr97.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// The empty-slot path takes the same 2000 cents.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck99 && _plrCldCheck99.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck99
							? _mCldCheck99.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else if ((entity instanceof Player _plrCldCheck100 && _plrCldCheck100.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck100
					? _mCldCheck100.getMenuState(0, "money", "")
					: "").equals("50")) {
				// Fifty-euro branch: slot 67 must hold FIFTYEU or be empty.
				if ((entity instanceof Player _plrCldCheck102 && _plrCldCheck102.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck102
						? _mCldCheck102.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.FIFTYEU.get()) {
					// At 64 fifty-euro notes the request is ignored without deduction.
					if (64 > getAmountInGUISlot(entity, 67)) {
						if (entity instanceof Player _plr108 && _plr108.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu108) {
							ItemStack _setstack = (entity instanceof Player _plrCldCheck106 && _plrCldCheck106.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck106
									? _mCldCheck106.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							// Example: 2 fifty-euro notes become 3.
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							_menu108.getSlots().get(67).set(_setstack);
						}
						if (entity instanceof Player _plr108 && _plr108.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu108)
							_plr108.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// "50" parses to 50.0, giving 5000 cents taken.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck118 && _plrCldCheck118.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck118
								? _mCldCheck118.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck107 && _plrCldCheck107.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck107
						? _mCldCheck107.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// A fresh single fifty-euro note is placed in the empty slot.
					if (entity instanceof Player _plr116 && _plr116.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu116)
						_menu116.getSlots().get(67).set(new ItemStack(Euro27ModItems.FIFTYEU.get()).copy());
					if (entity instanceof Player _plr116 && _plr116.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu116)
						_plr116.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// Deducts 5000 cents after the client update.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck118 && _plrCldCheck118.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck118
							? _mCldCheck118.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else if ((entity instanceof Player _plrCldCheck119 && _plrCldCheck119.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck119
					? _mCldCheck119.getMenuState(0, "money", "")
					: "").equals("100")) {
				// Hundred-euro notes stack only onto HUNDREDEU already in slot 67.
				if ((entity instanceof Player _plrCldCheck121 && _plrCldCheck121.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck121
						? _mCldCheck121.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.HUNDREDEU.get()) {
					// Below 64 notes the stack grows; otherwise nothing changes.
					if (64 > getAmountInGUISlot(entity, 67)) {
						if (entity instanceof Player _plr127 && _plr127.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu127) {
							ItemStack _setstack = (entity instanceof Player _plrCldCheck125 && _plrCldCheck125.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck125
									? _mCldCheck125.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							// Example: 7 hundred-euro notes become 8.
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							_menu127.getSlots().get(67).set(_setstack);
						}
						if (entity instanceof Player _plr127 && _plr127.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu127)
							_plr127.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// "100" parses to 100.0, so 10000 cents are taken; the guard needed a
							// balance of at least 10000 cents.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck137 && _plrCldCheck137.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck137
								? _mCldCheck137.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck126 && _plrCldCheck126.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck126
						? _mCldCheck126.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// An empty slot receives one hundred-euro note.
					if (entity instanceof Player _plr135 && _plr135.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu135)
						_menu135.getSlots().get(67).set(new ItemStack(Euro27ModItems.HUNDREDEU.get()).copy());
					if (entity instanceof Player _plr135 && _plr135.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu135)
						_plr135.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// Same 10000-cent deduction on this path.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck137 && _plrCldCheck137.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck137
							? _mCldCheck137.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else if ((entity instanceof Player _plrCldCheck138 && _plrCldCheck138.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck138
					? _mCldCheck138.getMenuState(0, "money", "")
					: "").equals("200")) {
				// Two-hundred-euro branch: slot 67 must hold TWOHUNDRED or be empty.
				if ((entity instanceof Player _plrCldCheck140 && _plrCldCheck140.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck140
						? _mCldCheck140.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.TWOHUNDRED.get()) {
					// The 64-note cap applies here as well.
					if (64 > getAmountInGUISlot(entity, 67)) {
						if (entity instanceof Player _plr146 && _plr146.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu146) {
							ItemStack _setstack = (entity instanceof Player _plrCldCheck144 && _plrCldCheck144.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck144
									? _mCldCheck144.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							// Example: 3 two-hundred-euro notes become 4.
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							_menu146.getSlots().get(67).set(_setstack);
						}
						if (entity instanceof Player _plr146 && _plr146.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu146)
							_plr146.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// "200" parses to 200.0, so 20000 cents leave the balance.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck156 && _plrCldCheck156.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck156
								? _mCldCheck156.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck145 && _plrCldCheck145.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck145
						? _mCldCheck145.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// A fresh single two-hundred-euro note goes into the empty slot.
					if (entity instanceof Player _plr154 && _plr154.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu154)
						_menu154.getSlots().get(67).set(new ItemStack(Euro27ModItems.TWOHUNDRED.get()).copy());
					if (entity instanceof Player _plr154 && _plr154.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu154)
						_plr154.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// Deducts the same 20000 cents.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck156 && _plrCldCheck156.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck156
							? _mCldCheck156.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else if ((entity instanceof Player _plrCldCheck157 && _plrCldCheck157.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck157
					? _mCldCheck157.getMenuState(0, "money", "")
					: "").equals("500")) {
				// Last value: five-hundred-euro notes stack only onto FIVEHUNDRED in slot 67.
				if ((entity instanceof Player _plrCldCheck159 && _plrCldCheck159.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck159
						? _mCldCheck159.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.FIVEHUNDRED.get()) {
					// At 64 notes nothing is paid and nothing is deducted.
					if (64 > getAmountInGUISlot(entity, 67)) {
						if (entity instanceof Player _plr165 && _plr165.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu165) {
							ItemStack _setstack = (entity instanceof Player _plrCldCheck163 && _plrCldCheck163.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck163
									? _mCldCheck163.getSlots().get(67).getItem()
									: ItemStack.EMPTY).copy();
							// Example: 1 five-hundred-euro note becomes 2.
							_setstack.setCount(1 + getAmountInGUISlot(entity, 67));
							_menu165.getSlots().get(67).set(_setstack);
						}
						if (entity instanceof Player _plr165 && _plr165.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu165)
							_plr165.containerMenu.broadcastChanges();
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
							// "500" parses to 500.0, giving 50000 cents taken; the guard needed at
							// least 50000 cents.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof Player _plrCldCheck175 && _plrCldCheck175.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck175
								? _mCldCheck175.getMenuState(0, "money", "")
								: "")) * 100;
						(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
					}
				} else if ((entity instanceof Player _plrCldCheck164 && _plrCldCheck164.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck164
						? _mCldCheck164.getSlots().get(67).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					// An empty slot receives one five-hundred-euro note.
					if (entity instanceof Player _plr173 && _plr173.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu173)
						_menu173.getSlots().get(67).set(new ItemStack(Euro27ModItems.FIVEHUNDRED.get()).copy());
					if (entity instanceof Player _plr173 && _plr173.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu173)
						_plr173.containerMenu.broadcastChanges();
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - new Object() {
						// Deducts 50000 cents here too.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plrCldCheck175 && _plrCldCheck175.containerMenu instanceof Euro27ModMenus.MenuAccessor _mCldCheck175
							? _mCldCheck175.getMenuState(0, "money", "")
							: "")) * 100;
					(entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			} else {
				// Reached when the text passed the balance check but equals none of the nine
				// amounts, for example "3", "abc" or "20.0". The menu's "money" state is set to
				// "invalid", slot 67 is untouched and no money is taken.
				if (entity instanceof Player _player && _player.containerMenu instanceof Euro27ModMenus.MenuAccessor _menuAccessor)
					_menuAccessor.sendMenuStateUpdate(_player, 0, "money", "invalid", true);
			}
		}
	}

	/**
	 * Returns the stack size in the given slot of the player's open menu accessor. It returns 0
	 * when the entity is not a player or the menu is not an accessor. An empty slot holds the
	 * empty stack, whose count is 0, so callers get 0 for it too.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		// Uses the same player-and-accessor test as the caller, so it reads the same slot the
		// caller just examined.
		if (entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _slots) {
			// Indexing the slot list directly means the index must exist in the open menu's slots.
			ItemStack _stk = _slots.getSlots().get(sltid).getItem();
			// Null stacks fall through to the final return of 0.
			if (_stk != null)
				return _stk.getCount();
		}
		// Non-player entities, other menus and null stacks all count as 0 notes.
		return 0;
	}
}
