package net.neoforged.neoforge.capabilities;

/** Stand-in for NeoForge (stubs/): gives a capability of an object. */
@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
	T getCapability(O object, C context);
}
