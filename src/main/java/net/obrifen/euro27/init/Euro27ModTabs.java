/*
 * Adds the mod's blocks and items to three vanilla creative tabs as each tab is built. The event
 * fires once per tab, and the tab key decides which group is added, while any other tab gets
 * nothing from here. Within a tab, entries appear in the order they are accepted.
 */
package net.obrifen.euro27.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber public class Euro27ModTabs {
	/**
	 * Register for creative tabs in the euro27 namespace; this class adds no tab to it.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "euro27");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, which works because ResourceKey instances are interned, so
		// the vanilla constant and the event's key are the same object.
		if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			// Blocks are added through asItem(), which yields the block item registered for them
			// in Euro27ModItems.
			tabData.accept(Euro27ModBlocks.BANK_BLOCK.get().asItem());
			tabData.accept(Euro27ModItems.CREDIT_CARD.get());
			tabData.accept(Euro27ModBlocks.PAY_BLOCK.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			// The order of these calls sets the display order in the tab.
			tabData.accept(Euro27ModItems.TENEU.get());
			tabData.accept(Euro27ModItems.FIVEEU.get());
			tabData.accept(Euro27ModItems.TWENTYEU.get());
			tabData.accept(Euro27ModItems.FIFTYEU.get());
			tabData.accept(Euro27ModItems.HUNDREDEU.get());
			tabData.accept(Euro27ModItems.TWOEU.get());
			tabData.accept(Euro27ModItems.ONEEU.get());
			tabData.accept(Euro27ModItems.TWOHUNDRED.get());
			tabData.accept(Euro27ModItems.FIVEHUNDRED.get());
			tabData.accept(Euro27ModItems.TENCT.get());
			tabData.accept(Euro27ModItems.TWENTYCT.get());
			tabData.accept(Euro27ModItems.FIFTYCT.get());
			tabData.accept(Euro27ModItems.ONECT.get());
			tabData.accept(Euro27ModItems.TWOCT.get());
			tabData.accept(Euro27ModItems.FIVECT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(Euro27ModItems.KEY.get());
			tabData.accept(Euro27ModItems.WALLET.get());
		}
	}
}
