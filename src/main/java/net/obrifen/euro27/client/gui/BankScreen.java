/*
 * Client-side screen for the bank menu, drawn over a fixed 176×166 background, with one amount
 * text box, three buttons and up to three status icons. Edits to the box go to the menu through
 * sendMenuStateUpdate. Values pushed back arrive in updateMenuState, which writes them into the
 * box while menuStateUpdateActive is set so they are not sent again. Each button sends a
 * BankButtonMessage with its id (0 deposit, 1 eu, 2 c) and the menu position to the server, and
 * also runs the same action on the client.
 */
package net.obrifen.euro27.client.gui;

import net.obrifen.euro27.init.Euro27ModScreens;
import net.obrifen.euro27.network.BankButtonMessage;
import net.obrifen.euro27.procedures.CcimageProcedure;
import net.obrifen.euro27.procedures.MmimageProcedure;
import net.obrifen.euro27.procedures.OmimageProcedure;
import net.obrifen.euro27.procedures.ValueProcedure;
import net.obrifen.euro27.world.inventory.BankMenu;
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

public class BankScreen extends AbstractContainerScreen<BankMenu> implements Euro27ModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState writes into the box. The box's responder runs on setValue,
	 * and this flag stops that write from being echoed back as a new update.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox money;
	private Button button_deposit;
	private Button button_eu;
	private Button button_c;

	/**
	 * Copies the menu's level, coordinates and player so the procedures and button messages can
	 * use them later.
	 */
	public BankScreen(BankMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Applies a value pushed for a named element. Only element type 0 with a String value for the
	 * name "money" changes anything; any other input is ignored.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("money")) {
				money.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("euro27:textures/screens/bank.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);

		// The box was added with addWidget, not addRenderableWidget, so super.render does not draw
		// it and it is drawn here, after the rest.
		money.render(guiGraphics, mouseX, mouseY, partialTicks);

		boolean customTooltipShown = false;

		// Each hover zone is 24×24 around a 16×16 icon drawn in renderBg. The icon at leftPos+80
		// gives a zone from 76 to 100, and because the comparisons are strict the tooltip shows
		// for mouseX 77 to 99.
		if (CcimageProcedure.execute(entity) && mouseX > leftPos + 76 && mouseX < leftPos + 100 && mouseY > topPos + 33
				&& mouseY < topPos + 57) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.euro27.bank.tooltip_credit_card"),
					mouseX, mouseY);
			customTooltipShown = true;
		}

		if (MmimageProcedure.execute(entity) && mouseX > leftPos + 22 && mouseX < leftPos + 46 && mouseY > topPos + 33
				&& mouseY < topPos + 57) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.euro27.bank.tooltip_money_in"),
					mouseX, mouseY);
			customTooltipShown = true;
		}

		if (OmimageProcedure.execute(entity) && mouseX > leftPos + 130 && mouseX < leftPos + 154 && mouseY > topPos + 33
				&& mouseY < topPos + 57) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.euro27.bank.tooltip_money_out"),
					mouseX, mouseY);
			customTooltipShown = true;
		}

		// The three hover zones do not overlap, so at most one custom tooltip is set. The usual
		// slot tooltip renders only when none is set.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);

		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth,
				this.imageHeight, this.imageWidth, this.imageHeight);
		// Each icon uses the same check as its tooltip in render, so the icon and its hover text
		// always appear together.
		if (CcimageProcedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
					ResourceLocation.parse("euro27:textures/screens/unbenannt.png"), this.leftPos + 80, this.topPos + 37,
					0, 0, 16, 16, 16, 16);
		}
		if (MmimageProcedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
					ResourceLocation.parse("euro27:textures/screens/unbenannt.png"), this.leftPos + 26, this.topPos + 37,
					0, 0, 16, 16, 16, 16);
		}
		if (OmimageProcedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
					ResourceLocation.parse("euro27:textures/screens/unbenannt.png"), this.leftPos + 134, this.topPos + 37,
					0, 0, 16, 16, 16, 16);
		}
		// These two images are drawn every frame with no condition, placed between the three icon
		// positions.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("euro27:textures/screens/aaa.png"),
				this.leftPos + 50, this.topPos + 38, 0, 0, 22, 15, 22, 15);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("euro27:textures/screens/aaa.png"),
				this.leftPos + 104, this.topPos + 38, 0, 0, 22, 15, 22, 15);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key; it closes the container directly.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box takes every other key, and its result is returned even when false. So
		// super never sees the key, and keys such as the inventory key type into the box instead
		// of closing the screen.
		if (money.isFocused())
			return money.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize rebuilds the screen through init, which creates a new empty box. The text
		// is therefore saved first and put back afterwards.
		String moneyValue = money.getValue();
		super.resize(minecraft, width, height);
		money.setValue(moneyValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the background's top-left corner, not to the window.
		guiGraphics.drawString(this.font, ValueProcedure.execute(entity), 64, 19, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.euro27.bank.label_bank"), 5, 5, -12829636, false);
	}

	@Override
	public void init() {
		super.init();

		money = new EditBox(this.font, this.leftPos + 80, this.topPos + 60, 49, 18,
				Component.translatable("gui.euro27.bank.money"));
		money.setMaxLength(8192);
		// Each text change is sent to the menu as element type 0 named "money", unless it came
		// from updateMenuState.
		money.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "money", content, false);
		});
		money.setHint(Component.translatable("gui.euro27.bank.money"));
		this.addWidget(this.money);

		button_deposit = Button.builder(Component.translatable("gui.euro27.bank.button_deposit"), e -> {
			// Client-side button press
			int x = BankScreen.this.x;
			int y = BankScreen.this.y;
			// The packet carries the button id and position to the server, and handleButtonAction
			// runs the same action on this client immediately.
			ClientPacketDistributor.sendToServer(new BankButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
			BankButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 59, 53, 20).build();
		this.addRenderableWidget(button_deposit);

		button_eu = Button.builder(Component.translatable("gui.euro27.bank.button_eu"), e -> {
			// Client-side button press
			int x = BankScreen.this.x;
			int y = BankScreen.this.y;
			ClientPacketDistributor.sendToServer(new BankButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
			BankButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 133, this.topPos + 59, 15, 20).build();
		this.addRenderableWidget(button_eu);

		button_c = Button.builder(Component.translatable("gui.euro27.bank.button_c"), e -> {
			// Client-side button press
			int x = BankScreen.this.x;
			int y = BankScreen.this.y;
			ClientPacketDistributor.sendToServer(new BankButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
			BankButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 151, this.topPos + 59, 15, 20).build();
		this.addRenderableWidget(button_c);
	}
}
