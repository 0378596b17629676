/*
 * Tests the wallet item. Its screen keeps items across openings, and tossing it closes the screen
 * on both sides. Its item handler, used directly, caps slots at 16, refuses wallets and stores its
 * contents in the item stack.
 */
package net.obrifen.euro27;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.item.inventory.WalletInventoryCapability;
import org.junit.jupiter.api.Test;

class WalletTest extends HostTestBase {
	@Test
	void walletKeepsItsItemsBetweenOpenings() {
		run("hold wallet", "use", "give teneu 40");
		// Of 20 notes only 16 fit slot 0, and a wallet is refused. The 4 left over join the other
		// 20, making 24 in inventory slot 1.
		assertEquals("put 16\nrefused\n", run("put 0 teneu 20", "put 1 wallet"));
		String reopened = run("close", "use", "show");
		assertTrue(reopened.contains("slot 0: 16 euro27:teneu"));
		assertTrue(reopened.contains("inventory 1: 24 euro27:teneu"));
	}

	@Test
	void tossingTheWalletClosesItsScreen() {
		run("hold wallet", "use", "toss");
		assertNull(Main.serverPlayer.containerMenu);
		assertNull(Minecraft.getInstance().screen);
	}

	@Test
	void capabilityLimitsSlotsRefusesWalletsAndKeepsItemsInTheStack() {
		ItemStack wallet = new ItemStack(Euro27ModItems.WALLET.get());
		WalletInventoryCapability handler = new WalletInventoryCapability(wallet);
		// 20 ten-cent coins leave 4, so a slot holds 16. A wallet inserted into a wallet comes
		// back whole.
		assertEquals(4, handler.insertItem(5, new ItemStack(Euro27ModItems.TENCT.get(), 20), false).getCount());
		assertEquals(1, handler.insertItem(6, new ItemStack(Euro27ModItems.WALLET.get()), false).getCount());
		// Shrinking the returned stack to 1 does not change what the wallet stores: a handler over
		// a copy of the wallet still finds 16.
		handler.getStackInSlot(5).setCount(1);
		assertEquals(16, new WalletInventoryCapability(wallet.copy()).getStackInSlot(5).getCount());
		assertTrue(new WalletInventoryCapability(new ItemStack(Euro27ModItems.WALLET.get())).getStackInSlot(5).isEmpty());
	}
}
