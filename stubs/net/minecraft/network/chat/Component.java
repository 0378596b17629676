package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** Stand-in for Minecraft (stubs/): a text, literal or resolved through the loaded language. */
public class Component {
	/**
	 * Translations come only from files passed to loadLanguage, not from the game's selected
	 * language for all namespaces.
	 */
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translate ? LANGUAGE.getOrDefault(text, text) : text;
	}

	/** Reads assets/NAMESPACE/lang/en_us.json from the classpath. */
	public static void loadLanguage(String namespace) throws java.io.IOException {
		try (Reader reader = new InputStreamReader(Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {
			}.getType()));
		}
	}
}
