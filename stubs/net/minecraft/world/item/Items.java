package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/** Stand-in for Minecraft (stubs/): the vanilla items the host offers. */
public class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	/**
	 * Unlike the game's, dirt here is a plain item with no block.
	 */
	public static final Item DIRT = register("dirt", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), item);
	}
}
