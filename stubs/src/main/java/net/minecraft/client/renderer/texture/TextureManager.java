// Stand-in for Minecraft TextureManager: keeps registered textures by id.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> textures = new LinkedHashMap<>();

	public void m_118495_(ResourceLocation id, AbstractTexture texture) {
		AbstractTexture old = textures.put(id, texture);
		if (old != null && old != texture)
			old.close();
	}

	public void m_118513_(ResourceLocation id) {
		AbstractTexture old = textures.remove(id);
		if (old != null)
			old.close();
	}

	/** Registered textures (plumbing). */
	public Map<ResourceLocation, AbstractTexture> textures() {
		return textures;
	}
}
