/*
 * Tells JEI how to draw unit evolver recipes: a 153 by 93 region of the evo_jei texture as
 * background, the unit evolver block's item as the icon, eight input slots and one output slot.
 * JEI calls setRecipe for each recipe, which places ingredient entries 0 to 7 at fixed pixel
 * positions and the output to their right.
 */
package net.welnevan.craft_defense.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.welnevan.craft_defense.init.CraftDefenseModBlocks;
import net.welnevan.craft_defense.init.CraftDefenseModJeiPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class UnitEvolverJEIRecipeCategory implements IRecipeCategory<UnitEvolverJEIRecipe> {
    /**
     * Shares the "unit_evolver_jei" path with the recipe Type and Serializer ids.
     */
    public final static ResourceLocation UID = new ResourceLocation("craft_defense", "unit_evolver_jei");
    public final static ResourceLocation TEXTURE = new ResourceLocation("craft_defense",
            "textures/screens/evo_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public UnitEvolverJEIRecipeCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 153, 93);
        // The icon is built from the item form of the registered UNIT_EVOLVER block, so that
        // registry object must already be filled when this constructor runs.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(CraftDefenseModBlocks.UNIT_EVOLVER.get().m_5456_()));
    }

    @Override
    public RecipeType<UnitEvolverJEIRecipe> getRecipeType() {
        return CraftDefenseModJeiPlugin.UnitEvolverJEI_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Unit Evolver");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, UnitEvolverJEIRecipe recipe, IFocusGroup focuses) {
        // Slot mapping: indices 1 to 3 form the top row at y 11 and indices 4 to 6 the row at y
        // 29, each across x 25, 43 and 61, while indices 0 and 7 sit lower at y 65. Every recipe
        // needs at least eight ingredients or get throws.
        builder.addSlot(RecipeIngredientRole.INPUT, 25, 65).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 25, 11).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 43, 11).addIngredients(recipe.m_7527_().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 61, 11).addIngredients(recipe.m_7527_().get(3));
        builder.addSlot(RecipeIngredientRole.INPUT, 25, 29).addIngredients(recipe.m_7527_().get(4));
        builder.addSlot(RecipeIngredientRole.INPUT, 43, 29).addIngredients(recipe.m_7527_().get(5));
        builder.addSlot(RecipeIngredientRole.INPUT, 61, 29).addIngredients(recipe.m_7527_().get(6));
        builder.addSlot(RecipeIngredientRole.INPUT, 43, 65).addIngredients(recipe.m_7527_().get(7));

        // The output sits at 124, 20, right of the input grid; null is passed for the registry
        // access, which the recipe ignores.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 124, 20).addItemStack(recipe.m_8043_(null));
    }


}
