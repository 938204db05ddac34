// Stand-in for Minecraft RegistryAccess: gives the registry for a registry key (one shared set, BUILTIN).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	RegistryAccess BUILTIN = new RegistryAccess() {
		private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

		@SuppressWarnings("unchecked")
		@Override
		public synchronized <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
			// An unknown registry key gives a new empty registry in this stub; Minecraft throws.
			return (Registry<E>) registries.computeIfAbsent(key, k -> new MappedRegistry<>());
		}
	};

	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);
}
