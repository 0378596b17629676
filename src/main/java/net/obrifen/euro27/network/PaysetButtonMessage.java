/*
 * Client-to-server message for the payset screen's two buttons. The id and block coordinates are
 * sent as four ints in a fixed order. When the message arrives, the chosen procedure runs on the
 * main thread with the sender's level and the given position.
 */
package net.obrifen.euro27.network;

import net.obrifen.euro27.Euro27Mod;
import net.obrifen.euro27.procedures.PayoutProcedure;
import net.obrifen.euro27.procedures.SetpriceProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PaysetButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<PaysetButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(Euro27Mod.MODID, "payset_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PaysetButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PaysetButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new PaysetButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<PaysetButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final PaysetButtonMessage message, final IPayloadContext context) {
		// The work is queued onto the main thread, so the procedures run on the thread that
		// handles level and block entity changes.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	// Id 0 pays the collected value out and 1 sets the price.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The sender's own level is used, and the coordinates pick the block within it.
		Level world = entity.level();
		// The checks are separate, so ids other than 0 and 1 have no effect.
		if (buttonID == 0) {
			PayoutProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			SetpriceProcedure.execute(world, x, y, z, entity);
		}
	}
}
