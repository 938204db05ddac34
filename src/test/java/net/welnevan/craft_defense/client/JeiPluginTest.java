/*
 * Starts the game and inspects the JEI runtime that the mod's plugin registered with. The first
 * test checks the two categories and their order, the single catalyst item of each, and the slot
 * layouts built for the one evolver recipe and one machine recipe. The second test writes each
 * recipe through its serializer's network form into a byte buffer and reads it back. It then
 * compares ingredients, result and class. The helpers id and ids reduce stacks and slot contents
 * to registry id strings so that lists compare by value.
 */
package net.welnevan.craft_defense.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import mezz.jei.api.StandinJeiRuntime;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;
import net.welnevan.craft_defense.init.CraftDefenseModJeiPlugin;
import net.welnevan.craft_defense.jei_recipes.UnitEvolverJEIRecipe;
import net.welnevan.craft_defense.jei_recipes.UnitMachineJEIRecipe;
import standin.Play;

/** JEI at client start: the plugin's two categories, their catalysts, and the recipes the recipe manager holds (src/test/resources gives one of each). */
class JeiPluginTest {
	/**
	 * Turns a stack into its item's registry key, such as "craft_defense:tower_gem", ignoring
	 * count and tag.
	 */
	static String id(ItemStack stack) {
		return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
	}

	static List<String> ids(Object slotContent) {
		// A slot may hold an Ingredient, whose matching stacks are all listed, or a single
		// ItemStack; any other content makes this cast throw.
		ItemStack[] stacks = slotContent instanceof Ingredient ingredient ? ingredient.m_43908_() : new ItemStack[] {(ItemStack) slotContent};
		return Arrays.stream(stacks).map(JeiPluginTest::id).toList();
	}

	@Test
	void pluginShowsBothCategoriesWithCatalystsAndRecipes() {
		Play.start();
		StandinJeiRuntime jei = StandinJeiRuntime.last();
		// Titles come back in the order the plugin registered its categories: evolver first, then
		// machine.
		assertEquals(List.of("Unit Evolver", "Unit Machine"), jei.getCategories().stream().map(c -> c.getTitle().getString()).toList());
		assertEquals(List.of(CraftDefenseModJeiPlugin.UnitEvolverJEI_Type, CraftDefenseModJeiPlugin.UnitMachineJEI_Type), jei.getCategories().stream().map(IRecipeCategory::getRecipeType).toList());
		assertEquals(List.of("craft_defense:unit_evolver"), jei.getCatalysts().get(CraftDefenseModJeiPlugin.UnitEvolverJEI_Type).stream().map(JeiPluginTest::id).toList());
		assertEquals(List.of("craft_defense:unit_machine"), jei.getCatalysts().get(CraftDefenseModJeiPlugin.UnitMachineJEI_Type).stream().map(JeiPluginTest::id).toList());

		List<StandinJeiRuntime.Layout> layouts = jei.getLayouts();
		// There is one layout per recipe, so this count follows the number of test recipes the
		// resources provide.
		assertEquals(2, layouts.size());
		// the evolver: 8 inputs laid out, the output at 124,20
		StandinJeiRuntime.Layout evolver = layouts.get(0);
		assertEquals(new ResourceLocation("craft_defense:test_unit_evolver"), ((UnitEvolverJEIRecipe) evolver.recipe()).m_6423_());
		// The evolver layout has nine slots: indexes 0 to 7 are inputs and index 8 is the output.
		assertEquals(9, evolver.slots().size());
		assertEquals(List.of("craft_defense:creeper_unit_item"), ids(evolver.slots().get(0).contents().get(0)));
		assertEquals(List.of("craft_defense:evolution_crystal"), ids(evolver.slots().get(7).contents().get(0)));
		assertEquals(List.of("craft_defense:charged_creeper_unit_item"), ids(evolver.slots().get(8).contents().get(0)));
		// The output slot is placed at x = 124.
		assertEquals(124, evolver.slots().get(8).x());
		// the machine: only the first listed ingredient is its input
		StandinJeiRuntime.Layout machine = layouts.get(1);
		assertEquals(CraftDefenseModJeiPlugin.UnitMachineJEI_Type, machine.type());
		// Two slots are laid out for the machine: index 0 is the input and index 1 the output.
		assertEquals(2, machine.slots().size());
		assertEquals(List.of("craft_defense:tower_gem"), ids(machine.slots().get(0).contents().get(0)));
		assertEquals(List.of("craft_defense:steve_unit"), ids(machine.slots().get(1).contents().get(0)));
	}

	/** The recipes reach a remote client through their serializers' network form unchanged. */
	@Test
	void recipesSurviveTheNetworkForm() {
		Play.start();
		for (RecipeType<?> type : List.of(CraftDefenseModJeiPlugin.UnitEvolverJEI_Type, CraftDefenseModJeiPlugin.UnitMachineJEI_Type)) {
			// last() returns the runtime the Play.start above left behind.
			for (Object o : StandinJeiRuntime.last().recipesFor(type)) {
				Recipe<?> recipe = (Recipe<?>) o;
				// Each recipe gets its own empty buffer, so no bytes from an earlier recipe are
				// read back.
				FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
				@SuppressWarnings("unchecked")
				RecipeSerializer<Recipe<?>> serializer = (RecipeSerializer<Recipe<?>>) recipe.m_7707_();
				serializer.m_6178_(buf, recipe);
				// Reading uses the recipe's own id and consumes the bytes the write above
				// produced.
				Recipe<?> back = serializer.m_8005_(recipe.m_6423_(), buf);
				// Ingredients are compared as lists of item ids per ingredient, which checks both
				// order and the choices inside each ingredient.
				assertEquals(recipe.m_7527_().stream().map(JeiPluginTest::ids).toList(), back.m_7527_().stream().map(JeiPluginTest::ids).toList());
				// The result stacks returned for a null argument must name the same item after the
				// round trip.
				assertEquals(id(recipe.m_8043_(null)), id(back.m_8043_(null)));
				// The read-back object must be the recipe class that belongs to the type being
				// looped over.
				assertEquals(type == CraftDefenseModJeiPlugin.UnitMachineJEI_Type ? UnitMachineJEIRecipe.class : UnitEvolverJEIRecipe.class, back.getClass());
			}
		}
	}
}
