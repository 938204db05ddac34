// Stand-in for Minecraft AbstractTexture: a GPU texture handle (nothing is uploaded).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture implements AutoCloseable {
	@Override
	public void close() {
	}
}
