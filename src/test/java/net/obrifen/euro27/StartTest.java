/*
 * Checks that registration worked: every public Supplier field of the five registry classes yields
 * a non-null value. It also checks that the creative tabs list the entries in a fixed order and
 * that keys do not stack.
 */
package net.obrifen.euro27;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.obrifen.euro27.init.Euro27ModBlockEntities;
import net.obrifen.euro27.init.Euro27ModBlocks;
import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.init.Euro27ModMenus;
import net.obrifen.euro27.network.Euro27ModVariables;
import org.junit.jupiter.api.Test;

class StartTest extends HostTestBase {
	@Test
	void everyRegisterIsFilled() throws Exception {
		int filled = 0;
		for (Class<?> register : new Class<?>[] { Euro27ModItems.class, Euro27ModBlocks.class, Euro27ModBlockEntities.class, Euro27ModMenus.class, Euro27ModVariables.class })
			for (Field field : register.getFields())
				if (field.get(null) instanceof Supplier<?> holder && holder.get() != null)
					filled++;
		// The sum follows the order of the five classes: 20 + 2 + 1 + 4 + 1 = 28. Adding a
		// registered entry means changing this count.
		assertEquals(20 + 2 + 1 + 4 + 1, filled);
	}

	@Test
	void creativeTabsListTheModsEntriesInOrder() {
		assertEquals("""
				1 euro27:bank_block (Bank Block)
				1 euro27:credit_card (Credit Card)
				1 euro27:pay_block (Pay Block)
				1 euro27:key (Key)
				1 euro27:wallet (Wallet)
				""", run("tab functional_blocks", "tab tools_and_utilities"));
		assertEquals("teneu fiveeu twentyeu fiftyeu hundredeu twoeu oneeu twohundred fivehundred tenct twentyct fiftyct onect twoct fivect",
				run("tab ingredients").replaceAll("1 euro27:(\\w+) \\([^)]*\\)\n", "$1 ").trim());
	}

	@Test
	void keysStackOneAtATime() {
		// Giving two keys fills two slots, so keys stack only to 1.
		assertEquals("""
				inventory
				  0: 1 euro27:key (Key)
				  1: 1 euro27:key (Key)
				""", run("give key 2", "show"));
	}
}
