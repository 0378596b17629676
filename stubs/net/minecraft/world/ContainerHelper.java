package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Stand-in for Minecraft (stubs/): a container's items written to and read from saved data. */
public class ContainerHelper {
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		// Saves every slot by position; the game saves filled, numbered slots.
		output.store("Items", items.stream().map(ItemStack::copy).toList());
	}

	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		input.<List<ItemStack>>read("Items").ifPresent(saved -> {
			for (int i = 0; i < saved.size() && i < items.size(); i++)
				items.set(i, saved.get(i).copy());
		});
	}
}
