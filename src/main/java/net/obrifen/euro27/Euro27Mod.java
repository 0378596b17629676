/*
 * Entry point of the euro27 mod. The constructor hands the mod event bus to each deferred register
 * (blocks, block entities, items, tabs, menus and the player attachment), so their entries are
 * created when the bus fires registry events. It also subscribes a listener that declares the
 * network payloads: the three button messages only travel to the server, the menu-state message
 * goes both ways, and the balance sync only reaches clients.
 */
package net.obrifen.euro27;

import net.obrifen.euro27.init.Euro27ModBlockEntities;
import net.obrifen.euro27.init.Euro27ModBlocks;
import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.init.Euro27ModMenus;
import net.obrifen.euro27.init.Euro27ModTabs;
import net.obrifen.euro27.network.BankButtonMessage;
import net.obrifen.euro27.network.Euro27ModVariables;
import net.obrifen.euro27.network.MenuStateUpdateMessage;
import net.obrifen.euro27.network.PayButtonMessage;
import net.obrifen.euro27.network.PaysetButtonMessage;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The start: the host constructs it with the mod bus, and every register of the mod is filled
 * from there.
 */
@Mod("euro27")
public class Euro27Mod {
	public static final String MODID = "euro27";

	/**
	 * Runs once when the mod is loaded. The registers must be attached here, before the bus fires
	 * its registry events, or their holders stay empty.
	 */
	public Euro27Mod(IEventBus modEventBus) {
		Euro27ModBlocks.REGISTRY.register(modEventBus);
		Euro27ModBlockEntities.REGISTRY.register(modEventBus);
		Euro27ModItems.REGISTRY.register(modEventBus);
		Euro27ModTabs.REGISTRY.register(modEventBus);
		Euro27ModMenus.REGISTRY.register(modEventBus);
		Euro27ModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modEventBus.addListener(this::registerNetworking);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Each payload is bound to its type id, its codec and the handler that runs when it
		// arrives. The direction method chosen decides which side may receive it.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToServer(BankButtonMessage.TYPE, BankButtonMessage.STREAM_CODEC, BankButtonMessage::handleData);
		registrar.playToServer(PaysetButtonMessage.TYPE, PaysetButtonMessage.STREAM_CODEC, PaysetButtonMessage::handleData);
		registrar.playToServer(PayButtonMessage.TYPE, PayButtonMessage.STREAM_CODEC, PayButtonMessage::handleData);
		registrar.playBidirectional(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
		registrar.playToClient(Euro27ModVariables.PlayerVariablesSyncMessage.TYPE, Euro27ModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, Euro27ModVariables.PlayerVariablesSyncMessage::handleData);
	}
}
