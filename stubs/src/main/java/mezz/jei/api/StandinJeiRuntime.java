// Stand-in for JEI's runtime: runs IModPlugins and records their categories, catalysts, recipes and layouts.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Calls every plugin's category hooks, then all recipe hooks, then all catalyst hooks, then lays
 * out each recipe whose type uid matches a registered category and keeps the runtime in last.
 * Recipes of a type with no category are stored but never laid out. Unlike JEI, which calls
 * setRecipe when it builds a layout to show, setRecipe runs here once for every recipe, always
 * with the empty focus group.
 */
public class StandinJeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
	/** One filled slot of a recipe layout: contents are ItemStacks or Ingredients. */
	public record Slot(RecipeIngredientRole role, int x, int y, List<Object> contents) {
	}

	/** A recipe with the slots its category laid out for it. */
	public record Layout(RecipeType<?> type, Object recipe, List<Slot> slots) {
	}

	private static StandinJeiRuntime last;
	private final List<IModPlugin> plugins = new ArrayList<>();
	private final List<IRecipeCategory<?>> categories = new ArrayList<>();
	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
	private final List<Layout> layouts = new ArrayList<>();

	public static StandinJeiRuntime runPlugins(List<IModPlugin> plugins) {
		StandinJeiRuntime runtime = new StandinJeiRuntime();
		runtime.plugins.addAll(plugins);
		for (IModPlugin plugin : plugins)
			plugin.registerCategories(runtime);
		for (IModPlugin plugin : plugins)
			plugin.registerRecipes(runtime);
		for (IModPlugin plugin : plugins)
			plugin.registerRecipeCatalysts(runtime);
		runtime.layOut();
		last = runtime;
		return runtime;
	}

	public static StandinJeiRuntime last() {
		return last;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void layOut() {
		for (IRecipeCategory category : categories) {
			List<Object> list = recipesFor(category.getRecipeType());
			for (Object recipe : list) {
				List<Slot> slots = new ArrayList<>();
				IRecipeLayoutBuilder builder = (role, x, y) -> {
					Slot slot = new Slot(role, x, y, new ArrayList<>());
					slots.add(slot);
					return new IRecipeSlotBuilder() {
						public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
							slot.contents().add(ingredient);
							return this;
						}

						public IRecipeSlotBuilder addItemStack(ItemStack stack) {
							slot.contents().add(stack);
							return this;
						}

						public IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks) {
							slot.contents().addAll(stacks);
							return this;
						}
					};
				};
				category.setRecipe(builder, recipe, IFocusGroup.EMPTY);
				layouts.add(new Layout(category.getRecipeType(), recipe, slots));
			}
		}
	}

	private static ResourceLocation uid(RecipeType<?> type) {
		return type.getUid();
	}

	public List<IModPlugin> getPlugins() {
		return plugins;
	}

	public List<IRecipeCategory<?>> getCategories() {
		return categories;
	}

	public Map<RecipeType<?>, List<Object>> getRecipes() {
		return recipes;
	}

	public List<Object> recipesFor(RecipeType<?> type) {
		for (Map.Entry<RecipeType<?>, List<Object>> e : recipes.entrySet())
			if (uid(e.getKey()).equals(uid(type)))
				return e.getValue();
		return new ArrayList<>();
	}

	public Map<RecipeType<?>, List<ItemStack>> getCatalysts() {
		return catalysts;
	}

	public List<Layout> getLayouts() {
		return layouts;
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... added) {
		for (IRecipeCategory<?> c : added)
			categories.add(c);
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
		recipes.computeIfAbsent(recipeType, k -> new ArrayList<>()).addAll(list);
	}

	@Override
	public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> type : recipeTypes)
			catalysts.computeIfAbsent(type, k -> new ArrayList<>()).add(catalyst);
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		return drawable(width, height);
	}

	@Override
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		return drawable(16, 16);
	}

	@Override
	public IDrawableStatic createBlankDrawable(int width, int height) {
		return drawable(width, height);
	}

	private static IDrawableStatic drawable(int width, int height) {
		return new IDrawableStatic() {
			public int getWidth() {
				return width;
			}

			public int getHeight() {
				return height;
			}
		};
	}
}
