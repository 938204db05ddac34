// Stand-in for Minecraft RenderShape: how a block is drawn; rendering is inert.
package net.minecraft.world.level.block;

public enum RenderShape {
	INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
