package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/** Stand-in for Minecraft (stubs/): a screen of a menu, centred in the window. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int leftPos;
	protected int topPos;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.menu = menu;
	}

	public T getMenu() {
		return menu;
	}

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	/** Background, widgets, then the slots' items and the labels, relative to the image. */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBg(guiGraphics, partialTick, mouseX, mouseY);
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.translate(leftPos, topPos);
		// Writes each filled slot as a line of text at its position; the game's screen draws the
		// item instead.
		for (Slot slot : menu.slots)
			if (!slot.getItem().isEmpty())
				guiGraphics.record((slot.container instanceof Inventory ? "inventory " : "slot ") + slot.getContainerSlot() + ": " + slot.getItem().getCount() + " " + BuiltInRegistries.ITEM.getKey(slot.getItem().getItem()), slot.x, slot.y);
		renderLabels(guiGraphics, mouseX, mouseY);
		guiGraphics.translate(-leftPos, -topPos);
	}

	protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	/**
	 * Empty here, where the game's screen draws the title and the inventory label by default.
	 */
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/** The name of the item under the mouse. */
	protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		for (Slot slot : menu.slots)
			if (!slot.getItem().isEmpty() && mouseX >= leftPos + slot.x && mouseX < leftPos + slot.x + 16 && mouseY >= topPos + slot.y && mouseY < topPos + slot.y + 16)
				guiGraphics.setTooltipForNextFrame(font, Component.translatable(slot.getItem().getItem().getDescriptionId()), mouseX, mouseY);
	}
}
