package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.jei_recipes.UnitEvolverJEIRecipe;
import net.welnevan.craft_defense.jei_recipes.UnitMachineJEIRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the two JEI display recipes: their types, so RecipeManager can list them for
 * CraftDefenseModJeiPlugin, and their serializers, so recipe JSON of type
 * "craft_defense:unit_evolver_jei" / "craft_defense:unit_machine_jei" loads. Both registers must
 * be attached to the mod event bus.
 */
public class CraftDefenseModRecipeTypes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "craft_defense");
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "craft_defense");
	/**
	 * The registry name comes from each class's Type.ID. The supplier returns the shared
	 * Type.INSTANCE, so the registry holds the same object other code reaches through it.
	 */
	public static final RegistryObject<RecipeType<UnitEvolverJEIRecipe>> UNIT_EVOLVER_JEI_TYPE = RECIPE_TYPES.register(UnitEvolverJEIRecipe.Type.ID, () -> UnitEvolverJEIRecipe.Type.INSTANCE);
	public static final RegistryObject<RecipeType<UnitMachineJEIRecipe>> UNIT_MACHINE_JEI_TYPE = RECIPE_TYPES.register(UnitMachineJEIRecipe.Type.ID, () -> UnitMachineJEIRecipe.Type.INSTANCE);
	/**
	 * Serializers reuse the type IDs, so each type and its serializer share one name. Changing
	 * Type.ID renames both, along with the JSON type string.
	 */
	public static final RegistryObject<RecipeSerializer<UnitEvolverJEIRecipe>> UNIT_EVOLVER_JEI_SERIALIZER = RECIPE_SERIALIZERS.register(UnitEvolverJEIRecipe.Type.ID, () -> UnitEvolverJEIRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeSerializer<UnitMachineJEIRecipe>> UNIT_MACHINE_JEI_SERIALIZER = RECIPE_SERIALIZERS.register(UnitMachineJEIRecipe.Type.ID, () -> UnitMachineJEIRecipe.Serializer.INSTANCE);
}
