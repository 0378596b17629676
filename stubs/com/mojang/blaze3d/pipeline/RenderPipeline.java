package com.mojang.blaze3d.pipeline;

/** Stand-in for Minecraft (stubs/): how a blit is drawn; there is no renderer here. */
public class RenderPipeline {
}
