/*
 * Declares the per-player attachment that holds the balance, and its one-way sync to the owning
 * client. Server code that changes money calls markSyncDirty. The post-tick handler then sends the
 * whole value once and clears the flag, and the client handler overwrites its copy. Only the money
 * field is written, both to the save and to the network.
 */
package net.obrifen.euro27.network;

import java.util.function.Supplier;

import net.obrifen.euro27.Euro27Mod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The player's balance, in cents, saved with the player and kept through death. A balance marked
 * dirty on the server is sent to that player's client at the next player tick.
 */
@EventBusSubscriber
public class Euro27ModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, Euro27Mod.MODID);
	/**
	 * copyOnDeath carries the attachment over to the respawned player, and
	 * AttachmentType.serializable saves it through serialize and deserialize.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Only server players are checked, and only dirty ones send, so a tick with no change
		// costs one flag read.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// The flag is cleared after sending; a change made later in the same tick is sent on
			// the next tick.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Package-private and never saved; it only signals that the client's copy is behind.
		 */
		boolean _syncDirty = false;
		/**
		 * Balance in cents, held as a double; it is 0 for a new player or when the save has no
		 * money entry.
		 */
		public double money = 0;

		@Override
		public void serialize(ValueOutput output) {
			output.putDouble("money", money);
		}

		// A balance read back from the save is sent to the client as a changed one is.
		@Override
		public void deserialize(ValueInput input) {
			money = input.getDoubleOr("money", 0);
			markSyncDirty();
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(Euro27Mod.MODID, "player_variables_sync"));
		/**
		 * Only money is sent over the network; the reader builds a fresh PlayerVariables whose
		 * dirty flag stays false.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeDouble(message.data.money), (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.money = buffer.readDouble();
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Replaces the client's balance with the server's, discarding any local change made
			// since, such as the client-side deduction in PayProcedure.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).money = message.data.money);
		}
	}
}
