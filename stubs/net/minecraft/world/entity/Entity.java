package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

/** Stand-in for Minecraft (stubs/): something in a level, with its data attachments. */
public abstract class Entity {
	private final Level level;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	protected Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public BlockPos blockPosition() {
		return BlockPos.ZERO;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	/** The attachments of the old entity that a save, or at a death copyOnDeath, keeps. */
	public void copyAttachmentsFrom(Entity old, boolean death) {
		old.attachments.forEach((type, value) -> {
			Object copy = type.carryOver(value, death);
			if (copy != null)
				attachments.put(type, copy);
		});
	}
}
