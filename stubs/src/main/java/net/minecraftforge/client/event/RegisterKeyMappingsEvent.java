// Stand-in for Forge RegisterKeyMappingsEvent: keeps the registered key mappings by name.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	/** Registered key mappings by name. */
	public static final Map<String, KeyMapping> KEYS = new LinkedHashMap<>();

	public void register(KeyMapping key) {
		// A repeated name replaces the earlier key here; Forge appends each one.
		KEYS.put(key.m_90860_(), key);
	}
}
