package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Stand-in for Minecraft (stubs/): the data of a placed block. What it saves is its persistent
 * data and what saveAdditional writes; the client is sent nothing unless it says what.
 */
public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private CompoundTag persistentData = new CompoundTag();

	/**
	 * The state is dropped here; the game keeps it for getBlockState.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/**
	 * Writes no id or position, unlike the game's, which adds both to the tag.
	 */
	public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		ValueOutput output = new ValueOutput(tag);
		output.store("NeoForgeData", persistentData.copy());
		saveAdditional(output);
		return tag;
	}

	protected void saveAdditional(ValueOutput output) {
	}

	public final void loadWithComponents(ValueInput input) {
		persistentData = input.<CompoundTag>read("NeoForgeData").map(CompoundTag::copy).orElseGet(CompoundTag::new);
		loadAdditional(input);
	}

	protected void loadAdditional(ValueInput input) {
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		return new CompoundTag();
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return null;
	}
}
