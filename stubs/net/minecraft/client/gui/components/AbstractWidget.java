package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft (stubs/): a widget of a screen. */
public abstract class AbstractWidget {
	protected final int x, y, width, height;
	protected final Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public abstract void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

	/** The host types into boxes by name, so no widget holds the keyboard focus. */
	public boolean isFocused() {
		return false;
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}
}
