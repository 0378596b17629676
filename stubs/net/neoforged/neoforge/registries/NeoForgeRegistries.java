package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;

/** Stand-in for NeoForge (stubs/): the attachment type registry. */
public class NeoForgeRegistries {
	/**
	 * The only registry here, whereas NeoForge declares many more.
	 */
	public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("neoforge:attachment_types")));
}
