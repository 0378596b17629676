package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Stand-in for the game (stubs/): loads the mod as the game would, keeps a server and a client
 * side in one process, and reads a player's actions from standard input, one a line, printing
 * what the game shows. Each line is followed by one tick.
 */
public class Main {
	static {
		// the bus logs through log4j-api; its simple logger writes to standard error
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static final IEventBus MOD_BUS = BusBuilder.builder().build();
	public static final IEventBus GAME_BUS = BusBuilder.builder().build();
	public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
	public static Level serverLevel, clientLevel;
	public static ServerPlayer serverPlayer;
	public static Player clientPlayer;
	private static final List<Runnable> toServer = new ArrayList<>(), toClient = new ArrayList<>();
	private static String modId;

	public static void main(String[] args) throws Exception {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				System.out.print("> " + line + "\n" + run(line));
	}

	/** Finds the mod beside its mods.toml, constructs it and fills every register, once. */
	public static synchronized void load() throws Exception {
		if (modId != null)
			return;
		URL toml = Main.class.getResource("/META-INF/neoforge.mods.toml");
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("no modId in neoforge.mods.toml");
		Component.loadLanguage(id.group(1));
		Items.AIR.asItem(); // the vanilla entries come first, as at the game's bootstrap
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		List<Class<?>> subscribers = new ArrayList<>();
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(id.group(1)))
					modClass = type;
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					subscribers.add(type);
			}
		}
		// Only a constructor taking just the event bus is looked up; NeoForge also accepts mod
		// constructors that take the ModContainer or the Dist, in any order.
		modClass.getConstructor(IEventBus.class).newInstance(MOD_BUS);
		for (Class<?> subscriber : subscribers) {
			// Every subscriber goes on both buses and serves both sides, client-only ones
			// included; NeoForge registers a subscriber only on the sides its annotation lists.
			MOD_BUS.register(subscriber);
			GAME_BUS.register(subscriber);
		}
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, NeoForgeRegistries.ATTACHMENT_TYPES, BuiltInRegistries.CREATIVE_MODE_TAB))
			MOD_BUS.post(new RegisterEvent(registry));
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		MOD_BUS.post(new RegisterPayloadHandlersEvent());
		MOD_BUS.post(new RegisterMenuScreensEvent());
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.TOOLS_AND_UTILITIES))
			TABS.put(tab, MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
		modId = id.group(1);
		newWorld();
	}

	/** An empty world with a new player on each side. */
	public static void newWorld() {
		serverLevel = new Level(false);
		clientLevel = new Level(true);
		serverPlayer = new ServerPlayer(serverLevel);
		clientPlayer = new Player(clientLevel);
		Minecraft.getInstance().player = clientPlayer;
		Minecraft.getInstance().screen = null;
		toServer.clear();
		toClient.clear();
	}

	public static String run(String line) {
		StringBuilder out = new StringBuilder();
		String[] a = line.trim().split("\\s+");
		Inventory inventory = serverPlayer.getInventory();
		Screen screen = Minecraft.getInstance().screen;
		try {
			switch (a[0]) {
			case "tab" -> TABS.get(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.parse(a[1]))).forEach(stack -> out.append(describe(stack)).append('\n'));
			case "give" -> inventory.add(new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
			case "hold" -> {
				// swaps the first stack of the item (or the first empty slot) into the main hand; an item the inventory lacks is made there
				Item wanted = a[1].equals("empty") ? Items.AIR : item(a[1]);
				ItemStack held = inventory.getSelectedItem();
				int from = 0;
				while (from < inventory.getContainerSize() && inventory.getItem(from).getItem() != wanted)
					from++;
				if (from < inventory.getContainerSize()) {
					inventory.setItem(0, inventory.getItem(from));
					inventory.setItem(from, held);
				} else {
					inventory.setItem(0, new ItemStack(wanted));
					inventory.add(held);
				}
			}
			case "craft" -> {
				ResourceLocation id = BuiltInRegistries.ITEM.getKey(item(a[1]));
				JsonObject result;
				try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json"), StandardCharsets.UTF_8)) {
					result = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("result");
				}
				// Only the recipe file's result is read: no ingredients are checked or used up,
				// unlike crafting in the game.
				ItemStack crafted = new ItemStack(item(result.get("id").getAsString()), result.has("count") ? result.get("count").getAsInt() : 1);
				crafted.getItem().onCraftedBy(crafted, serverPlayer);
				out.append("crafted ").append(describe(crafted)).append('\n');
				inventory.add(crafted);
			}
			case "place" -> {
				Block block = BuiltInRegistries.BLOCK.getValue(id(a[1]));
				if (block == null)
					throw new IllegalArgumentException("unknown block " + a[1]);
				serverLevel.setBlock(pos(a, 2), block.defaultBlockState());
			}
			case "use" -> {
				if (a.length > 1)
					serverLevel.getBlockState(pos(a, 1)).useWithoutItem(serverLevel, serverPlayer, new BlockHitResult(pos(a, 1)));
				else
					serverPlayer.getMainHandItem().getItem().use(serverLevel, serverPlayer, InteractionHand.MAIN_HAND);
			}
			case "toss" -> {
				ItemStack tossed = inventory.getSelectedItem();
				inventory.setItem(0, ItemStack.EMPTY);
				// The result of posting is not read; in NeoForge the player drops no item entity
				// when this event is cancelled.
				GAME_BUS.post(new ItemTossEvent(new ItemEntity(serverLevel, tossed), serverPlayer));
			}
			case "put" -> put(out, menuSlot(Integer.parseInt(a[1])), item(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
			case "take" -> {
				ItemStack taken = menuSlot(Integer.parseInt(a[1])).remove(99);
				out.append("took ").append(describe(taken)).append('\n');
				inventory.add(taken);
			}
			case "type" -> ((EditBox) widget(screen, a[1])).setValue(a.length > 2 ? line.trim().split("\\s+", 3)[2] : "");
			case "click" -> ((Button) widget(screen, a[1])).onPress();
			case "show" -> show(out, screen, a.length > 2 ? Integer.parseInt(a[1]) : -1, a.length > 2 ? Integer.parseInt(a[2]) : -1);
			case "close" -> screen.keyPressed(256, 0, 0);
			case "pipe" -> pipe(out, a);
			case "rejoin" -> {
				serverLevel.saveAndLoad(clientLevel);
				newPlayers(false);
			}
			case "respawn" -> newPlayers(true);
			default -> out.append("unknown command ").append(a[0]).append('\n');
			}
		} catch (RuntimeException | ReflectiveOperationException | java.io.IOException e) {
			out.append("error: ").append(e).append('\n');
		}
		tick();
		return out.toString();
	}

	/** Payloads to the server, the player ticks, the server's slots and inventory, payloads to the client. */
	public static void tick() {
		runAll(toServer);
		// Only the Post phase is posted; the game also posts PlayerTickEvent.Pre before each
		// player's tick.
		GAME_BUS.post(new PlayerTickEvent.Post(serverPlayer));
		GAME_BUS.post(new PlayerTickEvent.Post(clientPlayer));
		if (serverPlayer.containerMenu != null)
			serverPlayer.containerMenu.broadcastChanges();
		// The whole inventory is copied to the client at every tick, whereas the game sends only
		// the changed slots through the player's inventory menu.
		List<ItemStack> items = serverPlayer.getInventory().items.stream().map(ItemStack::copy).toList();
		toClient.add(() -> {
			for (int i = 0; i < items.size(); i++)
				clientPlayer.getInventory().setItem(i, items.get(i));
		});
		runAll(toClient);
	}

	private static void runAll(List<Runnable> queue) {
		List<Runnable> now = new ArrayList<>(queue);
		queue.clear();
		now.forEach(Runnable::run);
	}

	/** Encodes the payload with its registered codec; the other side decodes and handles it at the next tick. */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void send(T payload, boolean toServerSide) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.REGISTRATIONS.get(payload.type());
		if (registration == null || !(toServerSide ? registration.toServer() : registration.toClient()))
			throw new IllegalStateException("Payload not registered for this direction: " + payload.type().id());
		StreamCodec<RegistryFriendlyByteBuf, T> codec = (StreamCodec<RegistryFriendlyByteBuf, T>) registration.codec();
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		codec.encode(buffer, payload);
		Player receiver = toServerSide ? serverPlayer : clientPlayer;
		(toServerSide ? toServer : toClient).add(() -> registration.handler().handle(codec.decode(buffer), new IPayloadContext() {
			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public void enqueueWork(Runnable task) {
				// Runs the task at once on the calling thread; NeoForge's enqueueWork hands it to
				// that side's main thread and returns a future.
				task.run();
			}
		}));
	}

	/**
	 * A new player on each side, with no menu open and the inventory carried over; the server's
	 * gets the attachments that a save keeps, or at a death those marked copyOnDeath.
	 */
	private static void newPlayers(boolean death) {
		serverPlayer.doCloseContainer();
		Minecraft.getInstance().setScreen(null);
		ServerPlayer player = new ServerPlayer(serverLevel);
		// The inventory is carried over at a respawn too, as with the keepInventory rule; by
		// default the game's respawned player starts with an empty inventory.
		for (int i = 0; i < player.getInventory().getContainerSize(); i++)
			player.getInventory().setItem(i, serverPlayer.getInventory().getItem(i));
		player.copyAttachmentsFrom(serverPlayer, death);
		serverPlayer = player;
		clientPlayer = new Player(clientLevel);
		Minecraft.getInstance().player = clientPlayer;
	}

	/** The client places the block and its block entity loads the update tag. */
	public static void blockPlaced(BlockPos pos, BlockState state, CompoundTag updateTag) {
		toClient.add(() -> clientLevel.load(pos, state, updateTag));
	}

	/** The client's block entity at the packet's position loads its tag. */
	public static void blockEntityData(ClientboundBlockEntityDataPacket packet) {
		toClient.add(() -> {
			BlockEntity blockEntity = clientLevel.getBlockEntity(packet.getPos());
			if (blockEntity != null)
				blockEntity.loadWithComponents(new ValueInput(packet.getTag()));
		});
	}

	/** The client makes its menu from the type and extra data, then the screen registered for it. */
	public static void menuOpened(AbstractContainerMenu menu, RegistryFriendlyByteBuf extraData, Component title) {
		toClient.add(() -> {
			clientPlayer.containerMenu = menu.getType().create(menu.containerId, clientPlayer.getInventory(), extraData);
			Minecraft.getInstance().setScreen(MenuScreens.create(clientPlayer.containerMenu, clientPlayer.getInventory(), title));
		});
	}

	/** The server's slots as they are now go to the client's menu of the same id. */
	public static void slotsChanged(AbstractContainerMenu menu) {
		if (menu != serverPlayer.containerMenu)
			return;
		List<ItemStack> items = menu.slots.stream().map(slot -> slot.getItem().copy()).toList();
		toClient.add(() -> {
			if (clientPlayer.containerMenu != null && clientPlayer.containerMenu.containerId == menu.containerId)
				for (int i = 0; i < items.size(); i++)
					clientPlayer.containerMenu.slots.get(i).set(items.get(i));
		});
	}

	public static void containerClosed(Player player) {
		if (player == clientPlayer) {
			Minecraft.getInstance().setScreen(null);
			toServer.add(serverPlayer::doCloseContainer);
		} else {
			toClient.add(() -> {
				clientPlayer.doCloseContainer();
				Minecraft.getInstance().setScreen(null);
			});
		}
	}

	private static ResourceLocation id(String name) {
		return name.contains(":") ? ResourceLocation.parse(name) : ResourceLocation.fromNamespaceAndPath(modId, name);
	}

	private static Item item(String name) {
		Item item = BuiltInRegistries.ITEM.getValue(id(name));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + name);
		return item;
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	public static String describe(ItemStack stack) {
		return stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " (" + Component.translatable(stack.getItem().getDescriptionId()).getString() + ")";
	}

	/** The slot of the server's open menu on that slot of its own handler, not of the player's inventory. */
	private static Slot menuSlot(int id) {
		if (serverPlayer.containerMenu == null)
			throw new IllegalStateException("no menu open");
		for (Slot slot : serverPlayer.containerMenu.slots)
			if (!(slot.container instanceof Inventory) && slot.getContainerSlot() == id)
				return slot;
		throw new IllegalArgumentException("no slot " + id);
	}

	/** Moves up to n of the item from the inventory into the slot, as far as the slot takes it. */
	private static void put(StringBuilder out, Slot slot, Item item, int n) {
		Inventory inventory = serverPlayer.getInventory();
		ItemStack here = slot.getItem();
		int moved = 0;
		for (int i = 0; i < inventory.getContainerSize() && moved < n; i++) {
			ItemStack stack = inventory.getItem(i);
			if (stack.getItem() != item || !slot.mayPlace(stack) || !here.isEmpty() && !ItemStack.isSameItemSameComponents(here, stack))
				continue;
			int count = Math.min(Math.min(n - moved, stack.getCount()), slot.getMaxStackSize(stack) - here.getCount());
			if (count <= 0)
				break;
			here = stack.copyWithCount(here.getCount() + count);
			slot.set(here);
			stack.setCount(stack.getCount() - count);
			moved += count;
		}
		out.append(moved == 0 ? "refused" : "put " + moved).append('\n');
	}

	private static Object widget(Screen screen, String name) throws ReflectiveOperationException {
		for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (field.getName().equals(name)) {
					field.setAccessible(true);
					return field.get(screen);
				}
		throw new NoSuchFieldException(name);
	}

	private static void show(StringBuilder out, Screen screen, int mouseX, int mouseY) {
		if (screen == null) {
			out.append("inventory\n");
			for (int i = 0; i < clientPlayer.getInventory().getContainerSize(); i++)
				if (!clientPlayer.getInventory().getItem(i).isEmpty())
					out.append("  ").append(i).append(": ").append(describe(clientPlayer.getInventory().getItem(i))).append('\n');
			return;
		}
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, mouseX, mouseY, 0);
		out.append("screen \"").append(screen.getTitle().getString()).append("\"");
		if (screen instanceof AbstractContainerScreen<?> containerScreen)
			out.append(" ").append(BuiltInRegistries.MENU.getKey(containerScreen.getMenu().getType()));
		out.append(" in a ").append(screen.width).append('x').append(screen.height).append(" window\n");
		graphics.drawn.forEach(line -> out.append("  ").append(line).append('\n'));
	}

	/** What a hopper does through the block's item handler capability on that side. */
	private static void pipe(StringBuilder out, String[] a) {
		IItemHandler handler = serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, pos(a, 1), Direction.valueOf(a[4].toUpperCase()));
		if (handler == null) {
			out.append("no item handler\n");
		} else if (a[5].equals("insert")) {
			ItemStack rest = new ItemStack(item(a[6]), a.length > 7 ? Integer.parseInt(a[7]) : 1);
			int count = rest.getCount();
			for (int i = 0; i < handler.getSlots() && !rest.isEmpty(); i++)
				rest = handler.insertItem(i, rest, false);
			out.append("inserted ").append(count - rest.getCount()).append('\n');
		} else {
			out.append("extracted ").append(describe(handler.extractItem(Integer.parseInt(a[6]), a.length > 7 ? Integer.parseInt(a[7]) : 1, false))).append('\n');
		}
	}
}
