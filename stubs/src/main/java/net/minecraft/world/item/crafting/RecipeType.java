// Stand-in for Minecraft RecipeType: the kind of a recipe, compared by identity.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
