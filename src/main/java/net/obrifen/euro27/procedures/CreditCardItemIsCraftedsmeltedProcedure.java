/*
 * Adds 10000 to the entity's money, the value of one HUNDREDEU on BankInProcedure's scale. A null
 * entity is left unchanged.
 */
package net.obrifen.euro27.procedures;

import net.obrifen.euro27.network.Euro27ModVariables;
import net.minecraft.world.entity.Entity;

public class CreditCardItemIsCraftedsmeltedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
			_vars.money = 10000 + ((entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money);
			_vars.markSyncDirty();
		}
	}
}
