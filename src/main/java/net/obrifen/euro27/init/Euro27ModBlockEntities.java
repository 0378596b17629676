/*
 * Registers the block entity type for the pay block and exposes its inventory as an item-handler
 * capability. The deferred register only queues the type, which is built when the block entity
 * registry fires. The capability event later reads that type through its holder, so the type has
 * to be registered before capabilities are collected.
 */
package net.obrifen.euro27.init;

import net.obrifen.euro27.block.entity.PayBlockBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber public class Euro27ModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "euro27");
	/**
	 * Binds the pay block holder to the entity constructor; the block itself is resolved later,
	 * inside register.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PayBlockBlockEntity>> PAY_BLOCK = register("pay_block", Euro27ModBlocks.PAY_BLOCK, PayBlockBlockEntity::new);

	/**
	 * The supplier is wrapped so block.get() runs at registry time rather than at class load, when
	 * the block holder may not be filled yet.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each pay block entity is cast to WorldlyContainer and wrapped per side, so the slots
		// each side exposes follow that container's own side rules; this relies on the entity
		// implementing WorldlyContainer.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PAY_BLOCK.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
	}
}
