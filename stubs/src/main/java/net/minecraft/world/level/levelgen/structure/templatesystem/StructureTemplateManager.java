// Stand-in for Minecraft StructureTemplateManager: templates read from data/<ns>/structures/<path>.nbt on the classpath, cached by id.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new HashMap<>();

	public StructureTemplate m_230359_(ResourceLocation id) {
		Optional<StructureTemplate> t = m_230407_(id);
		if (t.isPresent())
			return t.get();
		StructureTemplate empty = new StructureTemplate();
		templates.put(id, Optional.of(empty));
		return empty;
	}

	public synchronized Optional<StructureTemplate> m_230407_(ResourceLocation id) {
		return templates.computeIfAbsent(id, StructureTemplateManager::load);
	}

	private static Optional<StructureTemplate> load(ResourceLocation id) {
		String[] p = id.toString().split(":", 2);
		String path = "data/" + p[0] + "/structures/" + p[1] + ".nbt";
		try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			StructureTemplate t = new StructureTemplate();
			t.m_246595_(null, NbtIo.m_128939_(in));
			return Optional.of(t);
		} catch (IOException e) {
			// A read error throws here, while Minecraft's template manager logs a failed structure
			// read and gives an empty result.
			throw new RuntimeException("bad structure " + id, e);
		}
	}
}
