/*
 * Tells JEI how to draw unit machine recipes: a 147 by 58 region of the um_jei texture as
 * background, the unit machine block's item as the icon, and one input slot and one output slot,
 * both at y 24. setRecipe reads only the first ingredient of each recipe.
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

public class UnitMachineJEIRecipeCategory implements IRecipeCategory<UnitMachineJEIRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("craft_defense", "unit_machine_jei");
    public final static ResourceLocation TEXTURE = new ResourceLocation("craft_defense",
            "textures/screens/um_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public UnitMachineJEIRecipeCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 147, 58);
        // The icon is built from the registered UNIT_MACHINE block's item, so that registry object
        // must already be filled when this constructor runs.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(CraftDefenseModBlocks.UNIT_MACHINE.get().m_5456_()));
    }

    @Override
    public RecipeType<UnitMachineJEIRecipe> getRecipeType() {
        return CraftDefenseModJeiPlugin.UnitMachineJEI_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Unit Machine");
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
    public void setRecipe(IRecipeLayoutBuilder builder, UnitMachineJEIRecipe recipe, IFocusGroup focuses) {
        // Only index 0 is drawn, so any further ingredients in the list are not shown, and an
        // empty list makes get(0) throw.
        builder.addSlot(RecipeIngredientRole.INPUT, 30, 24).addIngredients(recipe.m_7527_().get(0));
        // m_8043_ is called with null registry access, so the recipe's implementation must not
        // read that argument.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 113, 24).addItemStack(recipe.m_8043_(null));
    }


}
