package net.minecraft.world.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.neoforged.neoforge.capabilities.BlockCapability;

/**
 * Stand-in for Minecraft (stubs/): the blocks and block entities of one side. The client's level
 * has only what the server sends it.
 */
public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/** On the server, the client is sent the block and its block entity's update tag. */
	public void setBlock(BlockPos pos, BlockState state) {
		BlockEntity blockEntity = load(pos, state, null);
		if (!clientSide)
			Main.blockPlaced(pos, state, blockEntity == null ? null : blockEntity.getUpdateTag(null));
	}

	/** Places the block with a new block entity, loaded from the tag where there is one. */
	public BlockEntity load(BlockPos pos, BlockState state, CompoundTag tag) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (!(state.getBlock() instanceof EntityBlock entityBlock))
			return null;
		BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
		if (tag != null)
			blockEntity.loadWithComponents(new ValueInput(tag));
		blockEntities.put(pos, blockEntity);
		return blockEntity;
	}

	/** The game saving and loading again: each block entity is replaced, here and on the client, by a new one loaded from its save. */
	public void saveAndLoad(Level client) {
		for (BlockPos pos : List.copyOf(blockEntities.keySet())) {
			CompoundTag tag = blockEntities.get(pos).saveWithFullMetadata(null);
			load(pos, getBlockState(pos), tag);
			client.load(pos, getBlockState(pos), tag);
		}
	}

	/** On the server, the client is sent the block entity's update packet, if it gives one. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = getBlockEntity(pos);
		ClientboundBlockEntityDataPacket packet = clientSide || blockEntity == null ? null : blockEntity.getUpdatePacket();
		if (packet != null)
			Main.blockEntityData(packet);
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		BlockEntity blockEntity = getBlockEntity(pos);
		return blockEntity == null ? null : capability.getCapability(blockEntity, context);
	}
}
