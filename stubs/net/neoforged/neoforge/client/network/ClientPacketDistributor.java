package net.neoforged.neoforge.client.network;

import net.minecraft.client.main.Main;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Stand-in for NeoForge (stubs/): sends payloads from the client. */
public class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Main.send(payload, true);
		for (CustomPacketPayload other : payloads)
			Main.send(other, true);
	}
}
