/*
 * Client-to-server message for the bank menu's buttons. Four ints are written and then read back
 * in the same order, and when the message arrives the action runs on the main thread for the
 * player who sent it. The coordinates travel with the message, but the actions here use only the
 * player.
 */
package net.obrifen.euro27.network;

import net.obrifen.euro27.Euro27Mod;
import net.obrifen.euro27.procedures.BankInProcedure;
import net.obrifen.euro27.procedures.CtoutProcedure;
import net.obrifen.euro27.procedures.EuoutProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BankButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<BankButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(Euro27Mod.MODID, "bank_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, BankButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BankButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BankButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BankButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BankButtonMessage message, final IPayloadContext context) {
		// enqueueWork moves the action from the network thread to the main game thread, where
		// player data is handled.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	// Id 0 deposits, 1 pays out euros and 2 pays out cents.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The checks are separate ifs, so an id other than 0, 1 or 2 does nothing.
		if (buttonID == 0) {
			BankInProcedure.execute(entity);
		}
		if (buttonID == 1) {
			EuoutProcedure.execute(entity);
		}
		if (buttonID == 2) {
			CtoutProcedure.execute(entity);
		}
	}
}
