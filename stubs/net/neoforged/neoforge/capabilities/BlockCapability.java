package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Stand-in for NeoForge (stubs/): a capability of block entities, with its providers by type. */
public class BlockCapability<T, C> {
	final Map<BlockEntityType<?>, ICapabilityProvider<?, C, T>> providers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public T getCapability(BlockEntity blockEntity, C context) {
		ICapabilityProvider<BlockEntity, C, T> provider = (ICapabilityProvider<BlockEntity, C, T>) providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}
}
