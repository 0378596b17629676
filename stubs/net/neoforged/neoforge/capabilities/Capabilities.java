package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.items.IItemHandler;

/** Stand-in for NeoForge (stubs/): the item handler capabilities. */
public class Capabilities {
	public static class ItemHandler {
		/**
		 * Unnamed here; NeoForge creates each capability with an id.
		 */
		public static final BlockCapability<IItemHandler, Direction> BLOCK = new BlockCapability<>();
		public static final ItemCapability<IItemHandler, Void> ITEM = new ItemCapability<>();
	}
}
