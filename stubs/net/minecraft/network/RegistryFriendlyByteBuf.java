package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Stand-in for Minecraft (stubs/): the buffer of play payloads and menu extra data. */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}
}
