/*
 * Tests the pay block at 0 64 0. Setup places it, has the owner (holding the key) set a price of 2
 * euros 50 and close, then sets the balance to 1000 cents. Customers open it with an empty hand
 * and owners with the key, and both put the card into slot 70. The owner's screen shows the price
 * at 67,87 and the collected value at 262,132.
 */
package net.obrifen.euro27;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PayBlockTest extends HostTestBase {
	@BeforeEach
	void placeBlockPricedAt250() {
		run("give credit_card", "place pay_block 0 64 0", "hold key", "use 0 64 0", "type eu_price 2", "type c_price 50", "click button_set_price", "close");
		setBalance(1000);
	}

	/** Opens the block's screen, as its owner holding the key or as a customer, with the card in slot 70. */
	private static String open(boolean owner) {
		return run(owner ? "hold key" : "hold empty", "use 0 64 0", "put 70 credit_card");
	}

	@Test
	void ownerSetsThePrice() {
		assertTrue(run("hold key", "use 0 64 0", "show").contains("text \"2.5€\" at 67,87"));
	}

	@Test
	void customerPaysThePriceOntoTheBlock() {
		open(false);
		assertTrue(run("show").contains("screen \"Pay Block\" euro27:pay"));
		run("click button_pay", "take 70", "close");
		// 1000 - 250 = 750. The block collects the 250, which the owner then sees as "2.5€".
		assertEquals(750, balance());
		assertTrue(run("hold key", "use 0 64 0", "show").contains("text \"2.5€\" at 262,132"));
	}

	@Test
	void ownerPaysOutWhatTheBlockCollected() {
		open(false);
		// Two payments take 500 cents, leaving 500. The owner's pay button then books the
		// collected 500 back, giving 1000, and the block's value shows "0€".
		run("click button_pay", "click button_pay", "take 70", "close");
		open(true);
		run("click button_pay");
		assertEquals(1000, balance());
		assertTrue(run("show").contains("text \"0€\" at 262,132"));
	}

	@Test
	void theBalanceAndTheBlockOutlastRejoinAndTheBalanceRespawn() {
		open(false);
		// The balance of 750 outlasts rejoining and respawning. The card left in slot 70 and the
		// block's price and value outlast rejoining.
		run("click button_pay", "close", "rejoin");
		assertEquals(750, balance());
		String payset = run("hold key", "use 0 64 0", "show");
		assertTrue(payset.contains("slot 70: 1 euro27:credit_card") && payset.contains("text \"2.5€\" at 67,87") && payset.contains("text \"2.5€\" at 262,132"));
		run("close", "respawn");
		assertEquals(750, balance());
	}

	@Test
	void pipesReachTheBlocksContainerFromASide() {
		// The block's container can be reached from a side: three tens go in from the north, and
		// two come out of slot 0 from below.
		assertEquals("inserted 3\n", run("pipe 0 64 0 north insert teneu 3"));
		assertEquals("extracted 2 euro27:teneu (10 Euro)\n", run("pipe 0 64 0 down extract 0 2"));
	}

	@Test
	void nothingIsPaidWithoutACardOrWithTooLittleBalance() {
		// First a customer without a card clicks pay. Then a balance of 200 is below the 250
		// price, so nothing is collected and payout adds 0.
		run("hold empty", "use 0 64 0", "click button_pay", "close");
		setBalance(200);
		open(false);
		run("click button_pay", "take 70", "close");
		open(true);
		run("click button_pay");
		assertEquals(200, balance());
	}

	@Test
	void textThatIsNotANumberCountsAsNothing() {
		run("hold key", "use 0 64 0", "type eu_price abc", "type c_price 50", "click button_set_price");
		// "abc" counts as 0 euros: 0 * 100 + 50 = 50 cents, shown as "0.5€".
		assertTrue(run("show").contains("text \"0.5€\" at 67,87"));
	}
}
