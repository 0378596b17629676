/*
 * Credit card item that never stacks and runs a procedure whenever a player crafts it.
 */
package net.obrifen.euro27.item;

import net.obrifen.euro27.procedures.CreditCardItemIsCraftedsmeltedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CreditCardItem extends Item {
	public CreditCardItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public void onCraftedBy(ItemStack itemStack, Player entity) {
		super.onCraftedBy(itemStack, entity);
		// Runs after the base crafting behaviour and passes on only the player, not the crafted
		// stack.
		CreditCardItemIsCraftedsmeltedProcedure.execute(entity);
	}
}
