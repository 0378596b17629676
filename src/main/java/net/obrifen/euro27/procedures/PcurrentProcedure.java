/*
 * Turns the price stored on the block at x, y, z into display text. A missing block entity or a
 * missing tag reads as 0, which shows as "0€".
 */
package net.obrifen.euro27.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PcurrentProcedure {
	// Shows the block's price, kept in cents, in euros as ValueProcedure shows the balance
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// The "##.##" pattern keeps at most two decimals and drops trailing zeros. A stored 250
		// divides to 2.5 and shows "2.5€"; 1999 shows "19.99€".
		return new DecimalFormat("##.##").format(new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getDoubleOr(tag, 0);
				return 0;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "price") / 100.0) + "\u20ac";
	}
}
