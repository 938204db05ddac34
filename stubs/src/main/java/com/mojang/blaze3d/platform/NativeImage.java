// Stand-in for Mojang blaze3d NativeImage: an in-memory ABGR pixel array.
package com.mojang.blaze3d.platform;

public class NativeImage implements AutoCloseable {
	private final int width;
	private final int height;
	private int[] pixels;

	public NativeImage(int width, int height, boolean useCalloc) {
		this.width = width;
		this.height = height;
		this.pixels = new int[width * height];
	}

	/**
	 * No bounds check here, unlike Minecraft, which throws outside the image.
	 */
	public void m_84988_(int x, int y, int abgr) {
		pixels[y * width + x] = abgr;
	}

	public int m_84985_(int x, int y) {
		return pixels[y * width + x];
	}

	@Override
	public void close() {
		pixels = new int[0];
	}
}
