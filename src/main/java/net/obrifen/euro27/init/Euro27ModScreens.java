/*
 * Client-only hookup that pairs each of the four menu types with the screen class that draws it
 * when menu screens are registered.
 */
package net.obrifen.euro27.init;

import net.obrifen.euro27.client.gui.BankScreen;
import net.obrifen.euro27.client.gui.PayScreen;
import net.obrifen.euro27.client.gui.PaysetScreen;
import net.obrifen.euro27.client.gui.WalletgScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT) public class Euro27ModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(Euro27ModMenus.BANK.get(), BankScreen::new);
		event.register(Euro27ModMenus.PAY.get(), PayScreen::new);
		event.register(Euro27ModMenus.PAYSET.get(), PaysetScreen::new);
		event.register(Euro27ModMenus.WALLETG.get(), WalletgScreen::new);
	}

	/**
	 * Contract for screens that accept menu state updates, keyed by element type and name, with a
	 * loosely typed state object.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
