package net.neoforged.api.distmarker;

/** Stand-in for NeoForge (stubs/): the physical sides. */
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
