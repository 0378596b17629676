/*
 * Crafts two credit cards and checks that they land one per slot. It then checks that the client's
 * balance is 20000 cents and that a bank screen with a card shows "200€". Lines starting "crafted"
 * are cut out before comparing.
 */
package net.obrifen.euro27;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CreditCardTest extends HostTestBase {
	@Test
	void craftingCardsAddsToTheBalanceThatTheClientIsSent() {
		assertEquals("""
				inventory
				  0: 1 euro27:credit_card (Credit Card)
				  1: 1 euro27:credit_card (Credit Card)
				""", run("craft credit_card", "craft credit_card", "show").replaceAll("(?m)^crafted.*\n", ""));
		assertEquals(20000, balance());
		assertTrue(run("place bank_block 0 64 0", "use 0 64 0", "put 70 credit_card", "show").contains("text \"200€\""));
	}
}
