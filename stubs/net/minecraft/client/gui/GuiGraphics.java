package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft (stubs/): there is no renderer, so it records what is drawn, one line
 * each, and marks a texture that is not on the classpath.
 */
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private int offsetX, offsetY;

	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	public void record(String what, int x, int y) {
		drawn.add(what + " at " + (x + offsetX) + "," + (y + offsetY));
	}

	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean present = GuiGraphics.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
		record("texture " + texture + " " + width + "x" + height + (present ? "" : " MISSING"), x, y);
	}

	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		record("text \"" + text + "\"", x, y);
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawString(font, text.getString(), x, y, color, dropShadow);
	}

	/**
	 * The mouse position is ignored and no position is recorded, unlike Minecraft, which draws the
	 * tooltip beside the mouse.
	 */
	public void setTooltipForNextFrame(Font font, Component text, int mouseX, int mouseY) {
		drawn.add("tooltip \"" + text.getString() + "\"");
	}
}
