/*
 * Client screen of the pay menu. It copies the world and position from the menu and draws the
 * background. When CcimageProcedure reports true for the player, it also draws a card icon with
 * its own tooltip. It shows the price text that PcurrentProcedure builds for the block position
 * and offers one pay button. Pressing that button sends button id 0 to the server and also runs
 * the same action on the client at once.
 */
package net.obrifen.euro27.client.gui;

import net.obrifen.euro27.network.PayButtonMessage;
import net.obrifen.euro27.procedures.CcimageProcedure;
import net.obrifen.euro27.procedures.PcurrentProcedure;
import net.obrifen.euro27.world.inventory.PayMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Client screen for paying the price of the pay block at the menu position.
 */
public class PayScreen extends AbstractContainerScreen<PayMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private Button button_pay;

	public PayScreen(PayMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("euro27:textures/screens/pay.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// The tooltip zone is the 24 by 24 area around the 16 pixel icon drawn in renderBg, with
		// exclusive bounds: with leftPos 100, only mouseX 177 to 199 counts.
		if (CcimageProcedure.execute(entity) && mouseX > leftPos + 76 && mouseX < leftPos + 100 && mouseY > topPos + 33
				&& mouseY < topPos + 57) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.euro27.pay.tooltip_credit_card"),
					mouseX, mouseY);
			customTooltipShown = true;
		}
		// The normal slot tooltip is skipped while the card tooltip is shown, so only one tooltip
		// is drawn.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth,
				this.imageHeight, this.imageWidth, this.imageHeight);
		if (CcimageProcedure.execute(entity)) {
			// Drawn at offset 80, 37, four pixels inside the tooltip zone on each side, at its
			// full 16 by 16 size.
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
					ResourceLocation.parse("euro27:textures/screens/unbenannt.png"), this.leftPos + 80, this.topPos + 37,
					0, 0, 16, 16, 16, 16);
		}
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key 256 closes the container at once and consumes the event; every other key falls
		// through to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.euro27.pay.label_price"), 6, 6, -12829636, false);
		// renderLabels runs every frame, so the price text is fetched anew from PcurrentProcedure
		// for the menu position each time.
		guiGraphics.drawString(this.font, PcurrentProcedure.execute(world, x, y, z), 7, 20, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_pay = Button.builder(Component.translatable("gui.euro27.pay.button_pay"), e -> {
			// Client-side button press
			int x = PayScreen.this.x;
			int y = PayScreen.this.y;
			// The server handles the message and runs PayProcedure against its own balance and
			// block. The local call runs PayProcedure on the client too, where only the balance
			// copy changes because the block value update is limited to the server side.
			ClientPacketDistributor.sendToServer(new PayButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
			PayButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 64, this.topPos + 59, 47, 20).build();
		this.addRenderableWidget(button_pay);
	}
}
