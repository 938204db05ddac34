// Stand-in for Minecraft MappedRegistry: a key-to-value map giving the same holder per key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
	private final Map<ResourceKey<T>, T> values = new HashMap<>();
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

	public void register(ResourceKey<T> key, T value) {
		values.put(key, value);
		holders.remove(key);
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		// An unregistered key gives a holder of null in this stub; Minecraft throws.
		return holders.computeIfAbsent(key, k -> new Holder.Reference<>(k, values.get(k)));
	}
}
