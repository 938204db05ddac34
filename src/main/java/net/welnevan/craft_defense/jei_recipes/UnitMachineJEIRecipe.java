/*
 * Recipe type whose recipes only carry data for display: an id, one output stack and an ingredient
 * list, with no container ever matching. The Serializer builds a recipe from JSON, reading the
 * "output" object and the first element of the "ingredients" array. Over the network it writes the
 * ingredient count, then each ingredient, then the output, and reads them back in that order.
 * Every recipe returns the single shared Type and Serializer instances.
 */
package net.welnevan.craft_defense.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * Holds the one input and the output shown by UnitMachineJEIRecipeCategory.
 */
public class UnitMachineJEIRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Built with one entry when loaded from JSON; a recipe read from the network has as many
     * entries as the count sent.
     */
    private final NonNullList<Ingredient> recipeItems;

    public UnitMachineJEIRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    // Display-only recipe for JEI; never matches a real container
    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        // Hands back the stored output stack itself, while m_8043_ returns output.m_41777_().
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Fits any grid size, so width and height never exclude it.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<UnitMachineJEIRecipe> {
        /**
         * With the constructor private, INSTANCE is the only Type that exists.
         */
        private Type() { }
        public static final Type INSTANCE = new Type();
        /**
         * Same path as Serializer.ID, under the craft_defense namespace.
         */
        public static final String ID = "unit_machine_jei";
    }

    public static class Serializer implements RecipeSerializer<UnitMachineJEIRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("craft_defense", "unit_machine_jei");

        @Override
        public UnitMachineJEIRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // "output" must be an object member of the recipe JSON; it is turned into an ItemStack
            // by ShapedRecipe's helper.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // The list is always sized to 1, because the category reads index 0 only.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            // Only ingredients.get(0) is read, so any further array elements are ignored. An empty
            // array makes get(0) throw.
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new UnitMachineJEIRecipe(id, output, inputs);
        }

        @Override
        public @Nullable UnitMachineJEIRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The count is read before the ingredients, matching the write order in m_6178_.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                // Reads exactly as many ingredients as the count said; the output stack follows
                // them in the buffer.
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new UnitMachineJEIRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, UnitMachineJEIRecipe recipe) {
            // The count goes first so m_8005_ can size its list before reading; it is 1 for every
            // recipe loaded through m_6729_.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            // m_8043_ never reads its RegistryAccess, so null goes nowhere. The stack is written
            // last, where m_8005_ reads it with m_130267_.
            buf.writeItemStack(recipe.m_8043_(null), false);
        }
    }
}
