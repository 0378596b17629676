/*
 * Wallet item that can only stack to one. On the server, using it opens the wallet menu with the
 * player's block position and the hand as a byte. These values are written once into a buffer for
 * the server's menu, and once, through the writer lambda, for the client's menu.
 */
package net.obrifen.euro27.item;

import io.netty.buffer.Unpooled;
import net.obrifen.euro27.world.inventory.WalletgMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * One per stack; using it opens the wallet menu for the wallet in that hand.
 */
public class WalletItem extends Item {
	public WalletItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// Nothing opens on the client, and the base use result is returned on both sides.
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.translatable("item.euro27.wallet");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(entity.blockPosition());
					// The hand ordinal is 0 for the main hand and 1 for the off hand. This buffer
					// and the writer below must write the same fields in the same order.
					packetBuffer.writeByte(hand.ordinal());
					return new WalletgMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.writeBlockPos(entity.blockPosition());
				buf.writeByte(hand.ordinal());
			});
		}
		return ar;
	}
}
