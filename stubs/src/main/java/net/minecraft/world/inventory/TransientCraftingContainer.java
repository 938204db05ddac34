// Stand-in for Minecraft TransientCraftingContainer: a small crafting grid held by a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		// The menu is ignored; Minecraft's grid reports slot changes to it.
		super(width * height);
	}
}
