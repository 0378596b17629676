/*
 * Builds a label from slot 70 of a player's open mod menu: the balance kept in player data,
 * formatted as euros, or a fixed text.
 */
package net.obrifen.euro27.procedures;

import java.text.DecimalFormat;

import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.init.Euro27ModMenus;
import net.obrifen.euro27.network.Euro27ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ValueProcedure {
	// Shows the player's balance in euros when a credit card is in slot 70
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A non-player or another menu yields ItemStack.EMPTY, which fails the card check.
		if ((entity instanceof Player _plrMenu0
				&& _plrMenu0.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu
						? _menu.getSlots().get(70).getItem()
						: ItemStack.EMPTY).getItem() == Euro27ModItems.CREDIT_CARD.get()) {
			// money is divided by 100, so 1250 shows as "12.5€" and 1999 as "19.99€".
			return new DecimalFormat("##.##")
					.format((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money / 100.0) + "\u20ac";
		}
		return "Credit Card";
	}
}
