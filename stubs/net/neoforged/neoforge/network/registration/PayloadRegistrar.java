package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** Stand-in for NeoForge (stubs/): registers payloads with their codec, handler and direction. */
public class PayloadRegistrar {
	public static final Map<CustomPacketPayload.Type<?>, Registration<?>> REGISTRATIONS = new HashMap<>();

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer, boolean toClient) {
	}

	/**
	 * No protocol version is kept with a registration here, unlike NeoForge, where the registrar's
	 * version is checked when connecting.
	 */
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		return register(type, new Registration<>(codec, handler, true, false));
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		return register(type, new Registration<>(codec, handler, false, true));
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		return register(type, new Registration<>(codec, handler, true, true));
	}

	private PayloadRegistrar register(CustomPacketPayload.Type<?> type, Registration<?> registration) {
		if (REGISTRATIONS.putIfAbsent(type, registration) != null)
			throw new IllegalStateException("Payload registered twice: " + type.id());
		return this;
	}
}
