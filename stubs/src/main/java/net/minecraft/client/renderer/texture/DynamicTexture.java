// Stand-in for Minecraft DynamicTexture: a texture made from a NativeImage.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture extends AbstractTexture {
	private NativeImage pixels;

	public DynamicTexture(NativeImage pixels) {
		this.pixels = pixels;
	}

	public NativeImage m_117991_() {
		return pixels;
	}

	@Override
	public void close() {
		if (pixels != null)
			pixels.close();
		pixels = null;
	}
}
