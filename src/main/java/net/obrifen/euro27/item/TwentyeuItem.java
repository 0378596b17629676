/*
 * Plain item subclass; its properties reach Item without any change.
 */
package net.obrifen.euro27.item;

import net.minecraft.world.item.Item;

public class TwentyeuItem extends Item {
	public TwentyeuItem(Item.Properties properties) {
		super(properties);
	}
}
