package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Stand-in for Minecraft (stubs/): the vanilla blocks the mod uses. */
public class Blocks {
	/**
	 * A plain Block here, where the game's air is an AirBlock.
	 */
	public static final Block AIR = BuiltInRegistries.BLOCK.register(ResourceLocation.parse("air"), new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.parse("air")))));
}
