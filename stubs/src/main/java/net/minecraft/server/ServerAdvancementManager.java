// Stand-in for Minecraft ServerAdvancementManager: the loaded advancements by id (none unless registered).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	/** Stand-in plumbing: adds an advancement. */
	public void register(Advancement advancement) {
		advancements.put(advancement.m_138327_(), advancement);
	}
}
