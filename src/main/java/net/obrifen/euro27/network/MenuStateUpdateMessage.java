/*
 * Payload that mirrors one entry of a menu's state map to the other side, encoded as an int type,
 * a name and the state as a string. The receiver stores it in its open menu's map under the same
 * type:name key, and on the client the current screen is updated as well.
 */
package net.obrifen.euro27.network;

import net.obrifen.euro27.Euro27Mod;
import net.obrifen.euro27.init.Euro27ModMenus;
import net.obrifen.euro27.init.Euro27ModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries one text box value between the sides; on the client the open screen shows it.
 */
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(Euro27Mod.MODID, "menu_state_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		// The state is cast to String, so only string states can be encoded; any other type throws
		// here.
		buffer.writeUtf((String) message.elementState);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuStateUpdateMessage(buffer.readInt(), buffer.readUtf(), buffer.readUtf()));

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// If the receiver's open menu is not a MenuAccessor, for example because it was closed
			// in the meantime, the update is dropped.
			if (context.player().containerMenu instanceof Euro27ModMenus.MenuAccessor menu) {
				// Receiving the update sends nothing back, so it never bounces between the sides.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				if (context.player().level().isClientSide() && Minecraft.getInstance().screen instanceof Euro27ModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
	}
}
