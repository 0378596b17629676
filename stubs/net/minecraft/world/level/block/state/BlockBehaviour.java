package net.minecraft.world.level.block.state;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for Minecraft (stubs/): what every block does by default. */
public abstract class BlockBehaviour {
	/**
	 * Only checks that an id is set and keeps none of the properties, where the game's constructor
	 * stores them.
	 */
	protected BlockBehaviour(BlockBehaviour.Properties properties) {
		Objects.requireNonNull(properties.id, "Block id not set");
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		private ResourceKey<Block> id;

		public static BlockBehaviour.Properties of() {
			return new BlockBehaviour.Properties();
		}

		public BlockBehaviour.Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}
	}
}
