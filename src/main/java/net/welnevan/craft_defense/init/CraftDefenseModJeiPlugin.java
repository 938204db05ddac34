/*
 * Connects the unit evolver and unit machine recipes to JEI. JEI finds the class through
 * @JeiPlugin and calls it to add one category per recipe type, load the matching recipes from the
 * recipe manager, and mark the evolver and machine blocks' items as catalysts. The two static
 * RecipeType fields are the shared keys that tie those three steps together.
 */
package net.welnevan.craft_defense.init;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.welnevan.craft_defense.jei_recipes.UnitEvolverJEIRecipe;
import net.welnevan.craft_defense.jei_recipes.UnitEvolverJEIRecipeCategory;
import net.welnevan.craft_defense.jei_recipes.UnitMachineJEIRecipe;
import net.welnevan.craft_defense.jei_recipes.UnitMachineJEIRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class CraftDefenseModJeiPlugin implements IModPlugin {

	public ResourceLocation getPluginUid() {
		return new ResourceLocation("craft_defense:jei_plugin");
	}

	/**
	 * Each type pairs a category UID with its recipe class. The same field is passed to addRecipes
	 * and addRecipeCatalyst, so both reach the category registered with that UID.
	 */
	public static RecipeType<UnitEvolverJEIRecipe> UnitEvolverJEI_Type = new RecipeType<>(UnitEvolverJEIRecipeCategory.UID, UnitEvolverJEIRecipe.class);
	public static RecipeType<UnitMachineJEIRecipe> UnitMachineJEI_Type = new RecipeType<>(UnitMachineJEIRecipeCategory.UID, UnitMachineJEIRecipe.class);

	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new UnitEvolverJEIRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new UnitMachineJEIRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	public void registerRecipes(IRecipeRegistration registration) {
		// requireNonNull makes a null f_91073_ fail here with a NullPointerException rather than
		// later inside JEI.
		RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();
		List<UnitEvolverJEIRecipe> UnitEvolverJEIRecipes = recipeManager.m_44013_(UnitEvolverJEIRecipe.Type.INSTANCE);
		registration.addRecipes(UnitEvolverJEI_Type, UnitEvolverJEIRecipes);
		List<UnitMachineJEIRecipe> UnitMachineJEIRecipes = recipeManager.m_44013_(UnitMachineJEIRecipe.Type.INSTANCE);
		registration.addRecipes(UnitMachineJEI_Type, UnitMachineJEIRecipes);
	}

	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		// Each catalyst stack is built from what m_5456_ returns for the block, so the block's
		// RegistryObject must already be filled when JEI calls this.
		registration.addRecipeCatalyst(new ItemStack(CraftDefenseModBlocks.UNIT_EVOLVER.get().m_5456_()), UnitEvolverJEI_Type);
		registration.addRecipeCatalyst(new ItemStack(CraftDefenseModBlocks.UNIT_MACHINE.get().m_5456_()), UnitMachineJEI_Type);
	}
}
