/*
 * Item limited to stacks of one; other properties pass through.
 */
package net.obrifen.euro27.item;

import net.minecraft.world.item.Item;

public class KeyItem extends Item {
	public KeyItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
