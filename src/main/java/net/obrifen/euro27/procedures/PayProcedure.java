/*
 * Runs behind the pay button on both sides. On the client it only lowers the balance copy. On the
 * server it also adds the price to the block's stored value and sends a block update so that
 * clients receive it.
 */
package net.obrifen.euro27.procedures;

import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.init.Euro27ModMenus;
import net.obrifen.euro27.network.Euro27ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PayProcedure {
	// With a credit card in slot 70 and at least the price on the balance, the price goes from the balance onto the block's value
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BlockEntity _blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (_blockEntity == null)
			return;
		// A block with no stored price counts as price 0, so the payment then moves nothing.
		double price = _blockEntity.getPersistentData().getDoubleOr("price", 0);
		// A balance equal to the price is enough: with price 250 and balance 250 the balance drops
		// to 0, while with balance 249 nothing happens.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _menu ? _menu.getSlots().get(70).getItem() : ItemStack.EMPTY).getItem() == Euro27ModItems.CREDIT_CARD.get()
				&& price <= (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money) {
			{
				Euro27ModVariables.PlayerVariables _vars = entity.getData(Euro27ModVariables.PLAYER_VARIABLES);
				_vars.money = (entity.getData(Euro27ModVariables.PLAYER_VARIABLES)).money - price;
				// Marks the balance for the sync to the client at the next player tick.
				_vars.markSyncDirty();
			}
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockState _bs = world.getBlockState(_bp);
				// Adds to the stored value rather than replacing it: a value of 500 plus a price
				// of 250 stores 750.
				_blockEntity.getPersistentData().putDouble("value", _blockEntity.getPersistentData().getDoubleOr("value", 0) + price);
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
	}
}
