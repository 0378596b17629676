package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

/** Stand-in for NeoForge (stubs/): the receiving side of a payload. */
public interface IPayloadContext {
	Player player();

	void enqueueWork(Runnable task);
}
