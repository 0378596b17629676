/*
 * Declares every item of the euro27 namespace in one deferred register: two block items, the
 * credit card, fifteen items from TENEU to FIVECT, the key and the wallet. Block items take their
 * registry name from the block holder's id path, so item and block names match. Plain items get a
 * fresh default Item.Properties that their own constructor may change. When capabilities are
 * registered, the wallet item gets an item-handler capability that is built around the stack it
 * belongs to.
 */
package net.obrifen.euro27.init;

import java.util.function.Function;

import net.obrifen.euro27.item.CreditCardItem;
import net.obrifen.euro27.item.FiftyctItem;
import net.obrifen.euro27.item.FiftyeuItem;
import net.obrifen.euro27.item.FivectItem;
import net.obrifen.euro27.item.FiveeuItem;
import net.obrifen.euro27.item.FivehundredItem;
import net.obrifen.euro27.item.HundredeuItem;
import net.obrifen.euro27.item.KeyItem;
import net.obrifen.euro27.item.OnectItem;
import net.obrifen.euro27.item.OneeuItem;
import net.obrifen.euro27.item.TenctItem;
import net.obrifen.euro27.item.TeneuItem;
import net.obrifen.euro27.item.TwentyctItem;
import net.obrifen.euro27.item.TwentyeuItem;
import net.obrifen.euro27.item.TwoctItem;
import net.obrifen.euro27.item.TwoeuItem;
import net.obrifen.euro27.item.TwohundredItem;
import net.obrifen.euro27.item.WalletItem;
import net.obrifen.euro27.item.inventory.WalletInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class Euro27ModItems {
	/**
	 * The holders below are created when the class loads but are filled only when this register is
	 * attached and the item registry fires, so get() is only valid after that.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("euro27");
	/**
	 * The item name comes from the block's id path, so the block item shares the block's registry
	 * name.
	 */
	public static final DeferredItem<Item> BANK_BLOCK = block(Euro27ModBlocks.BANK_BLOCK);
	public static final DeferredItem<Item> CREDIT_CARD = register("credit_card", CreditCardItem::new);
	public static final DeferredItem<Item> TENEU = register("teneu", TeneuItem::new);
	public static final DeferredItem<Item> FIVEEU = register("fiveeu", FiveeuItem::new);
	public static final DeferredItem<Item> TWENTYEU = register("twentyeu", TwentyeuItem::new);
	public static final DeferredItem<Item> FIFTYEU = register("fiftyeu", FiftyeuItem::new);
	public static final DeferredItem<Item> HUNDREDEU = register("hundredeu", HundredeuItem::new);
	public static final DeferredItem<Item> TWOEU = register("twoeu", TwoeuItem::new);
	public static final DeferredItem<Item> ONEEU = register("oneeu", OneeuItem::new);
	public static final DeferredItem<Item> TWOHUNDRED = register("twohundred", TwohundredItem::new);
	public static final DeferredItem<Item> FIVEHUNDRED = register("fivehundred", FivehundredItem::new);
	public static final DeferredItem<Item> TENCT = register("tenct", TenctItem::new);
	public static final DeferredItem<Item> TWENTYCT = register("twentyct", TwentyctItem::new);
	public static final DeferredItem<Item> FIFTYCT = register("fiftyct", FiftyctItem::new);
	public static final DeferredItem<Item> ONECT = register("onect", OnectItem::new);
	public static final DeferredItem<Item> TWOCT = register("twoct", TwoctItem::new);
	public static final DeferredItem<Item> FIVECT = register("fivect", FivectItem::new);
	/**
	 * Same path as BANK_BLOCK: a plain BlockItem named after the pay block's id.
	 */
	public static final DeferredItem<Item> PAY_BLOCK = block(Euro27ModBlocks.PAY_BLOCK);
	public static final DeferredItem<Item> KEY = register("key", KeyItem::new);
	public static final DeferredItem<Item> WALLET = register("wallet", WalletItem::new);

	/**
	 * Each item receives a new default Properties, and the constructor reference decides stack
	 * size and other settings; CreditCardItem and KeyItem use this to call stacksTo(1).
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Overload for block items that need only default properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * block.get() sits inside the lambda, so the block is looked up only when the item is built,
	 * after blocks have been registered.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each wallet stack gets its own WalletInventoryCapability wrapping that stack; the
		// context argument is not used, so the handler is the same whatever the access context.
		// WALLET.get() needs the item to be registered by the time this event fires.
		event.registerItem(Capabilities.ItemHandler.ITEM,
			(itemStack, context) -> new WalletInventoryCapability(itemStack), WALLET.get());
	}
}
