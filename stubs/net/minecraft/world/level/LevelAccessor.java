package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Stand-in for Minecraft (stubs/): what procedures read of a level. */
public interface LevelAccessor {
	boolean isClientSide();

	BlockEntity getBlockEntity(BlockPos pos);
}
