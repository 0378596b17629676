package net.minecraft.server.level;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft (stubs/): the server's player, who opens menus. */
public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level);
	}

	public void openMenu(MenuProvider provider, BlockPos pos) {
		openMenu(provider, buf -> buf.writeBlockPos(pos));
	}

	/** Makes the server's menu, then sends its id, type, title and extra data to the client. */
	public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != null)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Main.menuOpened(containerMenu, extraData, provider.getDisplayName());
	}
}
