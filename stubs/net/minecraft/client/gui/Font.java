package net.minecraft.client.gui;

/** Stand-in for Minecraft (stubs/): the font; the stand-in draws no glyphs. */
public class Font {
}
