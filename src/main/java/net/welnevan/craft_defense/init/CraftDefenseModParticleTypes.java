/*
 * Registers the mod's single particle type, level_up_particle, under craft_defense through a
 * deferred register that has to be attached to the mod bus.
 */
package net.welnevan.craft_defense.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftDefenseModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "craft_defense");
	/**
	 * false leaves the normal particle render-distance limit in force.
	 */
	public static final RegistryObject<SimpleParticleType> LEVEL_UP_PARTICLE = REGISTRY.register("level_up_particle", () -> new SimpleParticleType(false));
}
