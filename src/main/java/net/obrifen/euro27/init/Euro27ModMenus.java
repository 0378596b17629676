/*
 * Registers the four menu types and defines the interface that menus implement to keep a small map
 * of widget state. Each type is built with IMenuTypeExtension, so the client-side menu constructor
 * receives the extra buffer the server wrote when opening it. The accessor's map is mirrored
 * between the sides through MenuStateUpdateMessage, and on the client the open screen is told of
 * changes.
 */
package net.obrifen.euro27.init;

import java.util.Map;

import net.obrifen.euro27.network.MenuStateUpdateMessage;
import net.obrifen.euro27.world.inventory.BankMenu;
import net.obrifen.euro27.world.inventory.PayMenu;
import net.obrifen.euro27.world.inventory.PaysetMenu;
import net.obrifen.euro27.world.inventory.WalletgMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Euro27ModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "euro27");
	/**
	 * Openers of these menus must write the extra data the constructors read: the blocks write a
	 * position, and the wallet writes a position followed by a hand byte.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BankMenu>> BANK = REGISTRY.register("bank", () -> IMenuTypeExtension.create(BankMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PayMenu>> PAY = REGISTRY.register("pay", () -> IMenuTypeExtension.create(PayMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PaysetMenu>> PAYSET = REGISTRY.register("payset", () -> IMenuTypeExtension.create(PaysetMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<WalletgMenu>> WALLETG = REGISTRY.register("walletg", () -> IMenuTypeExtension.create(WalletgMenu::new));

	/**
	 * Menu state is kept under "elementType:name"; an update made on one side is sent to the
	 * other side's menu.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The local map is updated first, so getMenuState on this side sees the new value at
			// once. For example, type 0 with name price is stored under the key 0:price.
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				// elementState must be a String, because the message codec casts it when encoding.
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				// The screen is refreshed only when needClientUpdate is true, but the server is
				// told in every case.
				if (Minecraft.getInstance().screen instanceof Euro27ModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState), new CustomPacketPayload[0]);
			}
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// Returns defaultValue when the key is missing. The cast is unchecked, so a stored
			// value of another type only fails where the caller uses it as T.
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
