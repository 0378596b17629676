/*
 * Checks whether slot 69 of a player's open mod menu is empty by reading its stack count through a
 * private helper; non-player entities and other menus read as empty.
 */
package net.obrifen.euro27.procedures;

import net.obrifen.euro27.init.Euro27ModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MmimageProcedure {
	// True while GUI slot 69 is empty
	public static boolean execute(Entity entity) {
		// A null entity gives false, while a non-player entity gives true.
		if (entity == null)
			return false;
		boolean flag = false;
		if (getAmountInGUISlot(entity, 69) == 0) {
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

	private static int getAmountInGUISlot(Entity entity, int sltid) {
		// Yields 0 unless the player's open menu is a MenuAccessor; that menu must have more than
		// sltid slots.
		if (entity instanceof Player _plrMenu0
				&& _plrMenu0.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu) {
			ItemStack _slotStack = _menu.getSlots().get(sltid).getItem();
			if (_slotStack != null)
				return _slotStack.getCount();
		}
		return 0;
	}
}
