// Stand-in for Minecraft ImageButton: a button drawn from a texture (drawing is a no-op).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	protected final ResourceLocation f_94223_;

	public ImageButton(int x, int y, int width, int height, int u, int v, int yDiffTex, ResourceLocation texture, int texWidth, int texHeight, Button.OnPress onPress) {
		this(x, y, width, height, u, v, yDiffTex, texture, texWidth, texHeight, onPress, Component.m_237119_());
	}

	/**
	 * Ignores u, v, yDiffTex and texture size, which Minecraft keeps to pick the drawn texture
	 * region.
	 */
	public ImageButton(int x, int y, int width, int height, int u, int v, int yDiffTex, ResourceLocation texture, int texWidth, int texHeight, Button.OnPress onPress, Component message) {
		super(x, y, width, height, message, onPress);
		this.f_94223_ = texture;
	}

	public ImageButton(int x, int y, int width, int height, int u, int v, ResourceLocation texture, Button.OnPress onPress) {
		this(x, y, width, height, u, v, height, texture, 256, 256, onPress);
	}
}
