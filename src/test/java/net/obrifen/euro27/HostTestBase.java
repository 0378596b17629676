package net.obrifen.euro27;

import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.obrifen.euro27.init.Euro27ModMenus;
import net.obrifen.euro27.network.Euro27ModVariables;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod into the stand-in host once, and gives every test a new world. */
abstract class HostTestBase {
	@BeforeEach
	void newWorld() throws Exception {
		Main.load();
		Main.newWorld();
	}

	/** Runs the lines as a player types them, each followed by a tick, and returns what was printed. */
	static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(Main.run(line));
		return out.toString();
	}

	/** The balance in cents as the client sees it. */
	static double balance() {
		return Main.clientPlayer.getData(Euro27ModVariables.PLAYER_VARIABLES).money;
	}

	static void setBalance(double cents) {
		Main.serverPlayer.getData(Euro27ModVariables.PLAYER_VARIABLES).money = cents;
		Main.clientPlayer.getData(Euro27ModVariables.PLAYER_VARIABLES).money = cents;
	}

	/** "3 euro27:teneu" for the client's view of a custom slot of the open menu. */
	static String slot(int id) {
		ItemStack stack = ((Euro27ModMenus.MenuAccessor) Main.clientPlayer.containerMenu).getSlots().get(id).getItem();
		return stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem());
	}
}
