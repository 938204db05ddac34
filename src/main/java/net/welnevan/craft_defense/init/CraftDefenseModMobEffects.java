package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.potion.TowerLuckMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the mod's mob effects; REGISTRY must be attached to the mod event bus. Effects register
 * before potions, so CraftDefenseModPotions can read TOWER_LUCK in its supplier.
 */
public class CraftDefenseModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "craft_defense");
	/**
	 * The supplier delays construction until the registry fires, so TOWER_LUCK.get() fails before
	 * then. The registry name is craft_defense:tower_luck.
	 */
	public static final RegistryObject<MobEffect> TOWER_LUCK = REGISTRY.register("tower_luck", () -> new TowerLuckMobEffect());
}
