/*
 * On the server, reads two text boxes from the player's open menu and combines them into one price
 * in cents. It writes that price as "price" into the block entity's persistent data, then sends a
 * block update so clients redraw. Client calls and a null entity do nothing.
 */
package net.obrifen.euro27.procedures;

import net.obrifen.euro27.init.Euro27ModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SetpriceProcedure {
	// Sets the block's price in cents from the boxes "eu_price" (euros) and "c_price" (cents)
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("price", convert(entity, "eu_price") * 100 + convert(entity, "c_price"));
			// The update is sent even when the position has no block entity.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}

	// Blank or non-numeric text parses to 0, as in the bank procedures.
	private static double convert(Entity entity, String name) {
		try {
			// Only a player whose open menu is a MenuAccessor has boxes to read. Anyone else gets
			// empty text, which fails to parse.
			return Double.parseDouble((entity instanceof Player _plr && _plr.containerMenu instanceof Euro27ModMenus.MenuAccessor _mns ? _mns.getMenuState(0, name, "") : "").trim());
		} catch (Exception e) {
		}
		return 0;
	}
}
