/*
 * Client-to-server message for the pay screen's button. The id and block coordinates are encoded
 * as four ints in a fixed order, and when the message arrives the action runs on the main thread
 * for the sender, in the sender's level.
 */
package net.obrifen.euro27.network;

import net.obrifen.euro27.Euro27Mod;
import net.obrifen.euro27.procedures.PayProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PayButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<PayButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(Euro27Mod.MODID, "pay_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PayButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PayButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new PayButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<PayButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final PayButtonMessage message, final IPayloadContext context) {
		// The coordinates are used as the client sent them; PayProcedure uses them to find the
		// block entity.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	// Id 0 pays the block's price.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// PayScreen also calls this method directly on the client, so world is the client level
		// there and the server level when the message is received.
		Level world = entity.level();
		if (buttonID == 0) {
			PayProcedure.execute(world, x, y, z, entity);
		}
	}
}
