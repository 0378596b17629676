/*
 * Pay terminal block that owns a PayBlockBlockEntity, where the card slot and the stored price and
 * value live. Its right-click handler chooses one of two menus from what the player holds and
 * gives either one the block position. The procedures behind the menu buttons later use that
 * position to find the block entity again.
 */
package net.obrifen.euro27.block;

import io.netty.buffer.Unpooled;
import net.obrifen.euro27.block.entity.PayBlockBlockEntity;
import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.world.inventory.PayMenu;
import net.obrifen.euro27.world.inventory.PaysetMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The shop terminal. Right-click with the key in the main hand opens the payset menu, where the
 * owner sets the price and collects; any other right-click opens the pay menu.
 */
public class PayBlockBlock extends Block implements EntityBlock {
	public PayBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		if (entity instanceof ServerPlayer player) {
			// Decided once per click and captured by the provider below. Holding the key item
			// alone counts as owner; nothing else is checked.
			boolean owner = entity.getMainHandItem().getItem() == Euro27ModItems.KEY.get();
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.translatable("block.euro27.pay_block");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos);
					// Both menus read the same single value, the block position, from this buffer,
					// and the position passed to openMenu carries it to the client.
					return owner ? new PaysetMenu(id, inventory, extraData) : new PayMenu(id, inventory, extraData);
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed pay block gets its own entity, so price and value are kept per block.
		return new PayBlockBlockEntity(pos, state);
	}
}
