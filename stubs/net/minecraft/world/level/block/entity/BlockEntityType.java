package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for Minecraft (stubs/): a block entity type, the key of its capabilities. The host
 * has no saves to load, so its block entities are made by their EntityBlock alone.
 */
public class BlockEntityType<T extends BlockEntity> {
	public BlockEntityType(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}
}
