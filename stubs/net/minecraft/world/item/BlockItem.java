package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft (stubs/): the item of a block. */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public String getDescriptionId() {
		return "block." + BuiltInRegistries.BLOCK.getKey(block).toString().replace(':', '.');
	}
}
