package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft (stubs/): a dropped item stack. */
public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(Level level, ItemStack item) {
		super(level);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}
