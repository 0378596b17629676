package net.neoforged.neoforge.network;

import net.minecraft.client.main.Main;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for NeoForge (stubs/): sends payloads from the server. */
public class PacketDistributor {
	/**
	 * Ignores player; NeoForge sends only to that player.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Main.send(payload, false);
		for (CustomPacketPayload other : payloads)
			Main.send(other, false);
	}
}
