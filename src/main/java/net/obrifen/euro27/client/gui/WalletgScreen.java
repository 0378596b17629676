/*
 * Client screen for the wallet menu. It draws the 196 by 250 background texture at the screen's
 * top-left corner and one title label, while the base container screen draws the slots and
 * tooltips.
 */
package net.obrifen.euro27.client.gui;

import net.obrifen.euro27.world.inventory.WalletgMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Client screen of the wallet: its 80 slots above the player's inventory.
 */
public class WalletgScreen extends AbstractContainerScreen<WalletgMenu> {
	public WalletgScreen(WalletgMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These values must match the texture size, because renderBg blits the whole image at this
		// size and the base class positions the screen from them.
		this.imageWidth = 196;
		this.imageHeight = 250;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("euro27:textures/screens/walletg.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth,
				this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key 256 closes the container directly and is consumed; other keys go on to the default
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.euro27.walletg.label_wallet"), 8, 6, -12829636, false);
	}
}
