/*
 * Plain item subclass that passes its given properties through unchanged.
 */
package net.obrifen.euro27.item;

import net.minecraft.world.item.Item;

public class TenctItem extends Item {
	public TenctItem(Item.Properties properties) {
		super(properties);
	}
}
