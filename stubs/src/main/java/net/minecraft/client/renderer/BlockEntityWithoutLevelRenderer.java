// Stand-in for Minecraft BlockEntityWithoutLevelRenderer: custom item renderer base; drawing is a no-op.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
	public BlockEntityWithoutLevelRenderer() {
	}

}
