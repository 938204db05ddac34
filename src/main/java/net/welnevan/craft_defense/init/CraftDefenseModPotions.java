/*
 * Registers one potion type, tower_luck_potion, under craft_defense.
 */
package net.welnevan.craft_defense.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftDefenseModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "craft_defense");
	/**
	 * 3600 ticks is 3 minutes at 20 ticks per second, and amplifier 1 is level II; the effect is
	 * not ambient and shows particles. TOWER_LUCK is read inside the supplier, so it runs only
	 * after mob effects are registered.
	 */
	public static final RegistryObject<Potion> TOWER_LUCK_POTION = REGISTRY.register("tower_luck_potion", () -> new Potion(new MobEffectInstance(CraftDefenseModMobEffects.TOWER_LUCK.get(), 3600, 1, false, true)));
}
