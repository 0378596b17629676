/*
 * Plain item subclass that passes its given properties through unchanged.
 */
package net.obrifen.euro27.item;

import net.minecraft.world.item.Item;

public class OnectItem extends Item {
	public OnectItem(Item.Properties properties) {
		super(properties);
	}
}
