/*
 * Holds one recipe entry for display in JEI: an id, an output stack and a list of ingredients,
 * with no matching logic. The nested Serializer builds an entry in one of two ways. From JSON, it
 * always reads eight ingredients from the "ingredients" array plus an "output" object. From a
 * network buffer, it reads an ingredient count, then each ingredient, then the output stack. Type
 * and Serializer are singletons returned by m_6671_ and m_7707_, which tie every instance to the
 * "unit_evolver_jei" id.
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

public class UnitEvolverJEIRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public UnitEvolverJEIRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    // Display-only recipe for JEI; never matches a real container
    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        if (pLevel.m_5776_()) return false;
        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    /**
     * Returns the output through m_41777_, unlike m_5874_, which hands back the stored stack
     * itself; the access argument is never read.
     */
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

    /**
     * The private constructor keeps INSTANCE as the only Type; ID holds the same path as the
     * serializer's id.
     */
    public static class Type implements RecipeType<UnitEvolverJEIRecipe> {
        private Type() { }
        public static final Type INSTANCE = new Type();
        public static final String ID = "unit_evolver_jei";
    }

    public static class Serializer implements RecipeSerializer<UnitEvolverJEIRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("craft_defense", "unit_evolver_jei");

        @Override
        public UnitEvolverJEIRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // The list is fixed at eight entries to match the eight input slots drawn by the
            // evolver category. The JSON array needs at least eight elements or get throws, and
            // any extra elements are ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(8, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new UnitEvolverJEIRecipe(id, output, inputs);
        }

        @Override
        public @Nullable UnitEvolverJEIRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The size comes from the buffer rather than being fixed, so this path rebuilds
            // exactly as many ingredients as m_6178_ wrote.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            // The output is read after the ingredients because m_6178_ writes it last; the read
            // order and the write order must stay in step.
            ItemStack output = buf.m_130267_();
            return new UnitEvolverJEIRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, UnitEvolverJEIRecipe recipe) {
            // Writes the count first so m_8005_ can size its list before it reads the ingredients.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            // Passing null access is fine because m_8043_ never reads that argument.
            buf.writeItemStack(recipe.m_8043_(null), false);
        }
    }
}
