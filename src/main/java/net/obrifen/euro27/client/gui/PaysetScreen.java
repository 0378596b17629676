/*
 * Client-side screen for the pay/set menu on a 280×166 background, with two price text boxes, two
 * buttons and one status icon. Each box forwards its edits to the menu under its own name,
 * eu_price or c_price. updateMenuState writes pushed values back while the menuStateUpdateActive
 * flag is set, so they are not echoed. The pay button (id 0) and set price button (id 1) each send
 * a PaysetButtonMessage with the menu position to the server and also run the action locally. Two
 * labels are values recomputed each frame from the level and that position.
 */
package net.obrifen.euro27.client.gui;

import net.obrifen.euro27.init.Euro27ModScreens;
import net.obrifen.euro27.network.PaysetButtonMessage;
import net.obrifen.euro27.procedures.CcimageProcedure;
import net.obrifen.euro27.procedures.PcurrentProcedure;
import net.obrifen.euro27.procedures.ValuepProcedure;
import net.obrifen.euro27.world.inventory.PaysetMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class PaysetScreen extends AbstractContainerScreen<PaysetMenu> implements Euro27ModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Guards the responders of both boxes while updateMenuState is writing into them, so pushed
	 * values are not sent back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox eu_price;
	private EditBox c_price;
	private Button button_pay;
	private Button button_set_price;

	public PaysetScreen(PaysetMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 280;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Routes a type-0 String value to the box whose name matches; unknown names and other
		// types are ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("eu_price")) {
				eu_price.setValue(stringState);
			} else if (name.equals("c_price")) {
				c_price.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("euro27:textures/screens/payset.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);

		// Both boxes are added only with addWidget, so they are drawn here rather than by
		// super.render.
		eu_price.render(guiGraphics, mouseX, mouseY, partialTicks);

		c_price.render(guiGraphics, mouseX, mouseY, partialTicks);

		boolean customTooltipShown = false;

		// The 24×24 hover zone surrounds the 16×16 icon at leftPos+204, topPos+27. The tooltip
		// shows for mouseX 201 to 223 and mouseY 24 to 46, and only while the icon is drawn.
		if (CcimageProcedure.execute(entity) && mouseX > leftPos + 200 && mouseX < leftPos + 224 && mouseY > topPos + 23
				&& mouseY < topPos + 47) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.euro27.payset.tooltip_credit_card"),
					mouseX, mouseY);
			customTooltipShown = true;
		}

		// Falls back to the normal slot tooltip only when the icon tooltip is not shown.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);

		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth,
				this.imageHeight, this.imageWidth, this.imageHeight);
		if (CcimageProcedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
					ResourceLocation.parse("euro27:textures/screens/unbenannt.png"), this.leftPos + 204, this.topPos + 27,
					0, 0, 16, 16, 16, 16);
		}
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key; it closes the container directly.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box consumes all other keys, with eu_price checked first, so typing does not
		// reach the screen's own key handling.
		if (eu_price.isFocused())
			return eu_price.keyPressed(key, b, c);
		if (c_price.isFocused())
			return c_price.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// Both values are saved because super.resize runs init again, which replaces the boxes
		// with empty ones.
		String eu_priceValue = eu_price.getValue();
		String c_priceValue = c_price.getValue();
		super.resize(minecraft, width, height);
		eu_price.setValue(eu_priceValue);
		c_price.setValue(c_priceValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.euro27.payset.label_bank"), 6, 6, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.euro27.payset.label_eu"), 126, 41, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.euro27.payset.label_empty1"), 94, 42, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.euro27.payset.label_pay_out"), 149, 6, -12829636,
				false);
		// These two values are recomputed each frame from the level and the menu position, not
		// from the player.
		guiGraphics.drawString(this.font, ValuepProcedure.execute(world, x, y, z), 202, 65, -12829636, false);
		guiGraphics.drawString(this.font, PcurrentProcedure.execute(world, x, y, z), 7, 20, -12829636, false);
	}

	@Override
	public void init() {
		super.init();

		eu_price = new EditBox(this.font, this.leftPos + 8, this.topPos + 34, 84, 18,
				Component.translatable("gui.euro27.payset.eu_price"));
		eu_price.setMaxLength(8192);
		eu_price.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "eu_price", content, false);
		});
		eu_price.setHint(Component.translatable("gui.euro27.payset.eu_price"));
		this.addWidget(this.eu_price);

		// The narrow c_price box sits just right of eu_price; its edits are sent under the name
		// c_price.
		c_price = new EditBox(this.font, this.leftPos + 99, this.topPos + 34, 25, 18,
				Component.translatable("gui.euro27.payset.c_price"));
		c_price.setMaxLength(8192);
		c_price.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "c_price", content, false);
		});
		c_price.setHint(Component.translatable("gui.euro27.payset.c_price"));
		this.addWidget(this.c_price);

		button_pay = Button.builder(Component.translatable("gui.euro27.payset.button_pay"), e -> {
			// Client-side button press
			int x = PaysetScreen.this.x;
			int y = PaysetScreen.this.y;
			// Sends id 0 with the position to the server and runs the same handler on the client
			// right away.
			ClientPacketDistributor.sendToServer(new PaysetButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
			PaysetButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 150, this.topPos + 60, 47, 20).build();
		this.addRenderableWidget(button_pay);

		button_set_price = Button.builder(Component.translatable("gui.euro27.payset.button_set_price"), e -> {
			// Client-side button press
			int x = PaysetScreen.this.x;
			int y = PaysetScreen.this.y;
			// Same pattern with id 1, so the server and client handlers tell the two buttons apart
			// only by this number.
			ClientPacketDistributor.sendToServer(new PaysetButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
			PaysetButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 60, 72, 20).build();
		this.addRenderableWidget(button_set_price);
	}
}
