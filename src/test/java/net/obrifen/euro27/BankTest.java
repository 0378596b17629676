/*
 * Drives the bank screen through the host's text commands. Each test starts with a card given, a
 * bank placed at 0 64 0 and opened, and a balance of 1250 cents on both server and client. Tests
 * put items into custom slots 67, 69 and 70, type into the "money" box and click buttons. They
 * then check the client's balance and slot contents.
 */
package net.obrifen.euro27;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.init.Euro27ModMenus;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BankTest extends HostTestBase {
	@BeforeEach
	void openBank() {
		run("give credit_card", "place bank_block 0 64 0", "use 0 64 0");
		// 1250 cents, which the screen shows as "12.5€" once a card is in slot 70.
		setBalance(1250);
	}

	@Test
	void depositBooksTheNotesAndEmptiesTheSlot() {
		run("put 70 credit_card", "give teneu 3", "put 69 teneu 3", "click button_deposit");
		// Three ten-euro notes are 3000 cents: 1250 + 3000 = 4250, and slot 69 ends empty.
		assertEquals(4250, balance());
		assertEquals("0 minecraft:air", slot(69));
	}

	@Test
	void euroButtonPaysOutOneNoteAndStacksTheNext() {
		run("put 70 credit_card", "type money 5", "click button_eu", "click button_eu");
		// Each click pays one five-euro note into slot 67, the second stacking on the first: 1250
		// - 2 * 500 = 250.
		assertEquals("2 euro27:fiveeu", slot(67));
		assertEquals(250, balance());
	}

	@Test
	void centButtonPaysOutOneCoin() {
		run("put 70 credit_card", "type money 50", "click button_c");
		assertEquals("1 euro27:fiftyct", slot(67));
		// One fifty-cent coin: 1250 - 50 = 1200.
		assertEquals(1200, balance());
	}

	@Test
	void screenShowsTheBalanceOnlyWithACard() {
		// Three renders without a card; between them they must produce all three slot tooltips.
		String empty = run("show 200 112") + run("show 146 112") + run("show 254 112");
		assertTrue(empty.contains("text \"Credit Card\""));
		assertTrue(empty.contains("texture euro27:textures/screens/unbenannt.png 16x16 at 192,104"));
		assertTrue(empty.contains("tooltip \"Credit Card\"") && empty.contains("tooltip \"Money in\"") && empty.contains("tooltip \"Money out\""));
		String withCard = run("put 70 credit_card", "show 200 112");
		// 1250 cents in the "##.##" format. The texture at 192,104 is drawn only while slot 70 is
		// empty.
		assertTrue(withCard.contains("text \"12.5€\""));
		assertFalse(withCard.contains("unbenannt.png 16x16 at 192,104"));
	}

	@Test
	void nothingMovesWithoutACard() {
		// With slot 70 empty, the deposit, euro and cent buttons all leave slots and balance as
		// they were.
		run("give teneu 1", "put 69 teneu 1", "click button_deposit", "type money 5", "click button_eu", "click button_c");
		assertEquals("1 euro27:teneu", slot(69));
		assertEquals("0 minecraft:air", slot(67));
		assertEquals(1250, balance());
	}

	@Test
	void tooLittleBalancePaysNothingAndAnUnknownAmountIsInvalid() {
		// 20 euros is 2000 cents, more than 1250, so nothing is paid and the box keeps "20".
		String shown = run("put 70 credit_card", "type money 20", "click button_eu", "show");
		assertEquals(1250, balance());
		assertTrue(shown.contains("box \"20\""));
		for (String button : new String[] { "button_eu", "button_c" })
			assertTrue(run("type money 3", "click " + button, "show").contains("box \"invalid\""));
		assertEquals("0 minecraft:air", slot(67));
		assertEquals(1250, balance());
	}

	@Test
	void anotherItemOrAFullStackInTheOutSlotStopsThePayout() {
		// A dirt item in slot 67 blocks both the euro and the cent payout.
		run("put 70 credit_card", "give minecraft:dirt", "put 67 minecraft:dirt", "type money 1", "click button_eu", "click button_c");
		assertEquals("1 minecraft:dirt", slot(67));
		run("take 67");
		((Euro27ModMenus.MenuAccessor) Main.serverPlayer.containerMenu).getSlots().get(67).set(new ItemStack(Euro27ModItems.ONEEU.get(), 64));
		Main.tick();
		run("click button_eu");
		// A stack of 64 cannot take another item, so the payout is refused and the balance stays
		// 1250.
		assertEquals("64 euro27:oneeu", slot(67));
		assertEquals(1250, balance());
	}

	@Test
	void closingGivesTheSlotsBack() {
		run("put 70 credit_card", "give teneu 2", "put 69 teneu 2");
		// Closing the menu hands back the two notes and the card, which land in inventory slots 0
		// and 1.
		assertEquals("""
				inventory
				  0: 2 euro27:teneu (10 Euro)
				  1: 1 euro27:credit_card (Credit Card)
				""", run("close", "show"));
	}
}
