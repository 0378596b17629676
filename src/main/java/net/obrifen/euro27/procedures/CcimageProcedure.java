/*
 * Returns true when slot 70 of the open mod menu, the credit card slot in BankInProcedure, holds
 * no items. A null entity gives false. A non-player or a menu that is not a MenuAccessor gives
 * true, since the count helper returns 0 for them.
 */
package net.obrifen.euro27.procedures;

import net.obrifen.euro27.init.Euro27ModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CcimageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean flag = false;
		// A count of exactly 0 is the only case that sets the flag; a card stack of 1 gives false.
		if ((getAmountInGUISlot(entity, 70)) == 0) {
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

	/**
	 * This helper matches the one in BankInProcedure: it returns 0 when no matching menu is open,
	 * so that case reads as an empty slot.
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
