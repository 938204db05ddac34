// Stand-in for Minecraft DamageSources: ready-made damage sources of a level, over the damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
	private final Registry<DamageType> registry;

	public DamageSources(RegistryAccess access) {
		this.registry = access.m_175515_(Registries.f_268580_);
		// This registers these few types itself; in Minecraft the damage types come from data
		// packs and are only looked up here.
		if (registry instanceof MappedRegistry<DamageType> mapped) {
			mapped.register(DamageTypes.f_268433_, new DamageType("generic", 0.0f));
			mapped.register(DamageTypes.GENERIC_KILL, new DamageType("genericKill", 0.0f));
			mapped.register(DamageTypes.MAGIC, new DamageType("magic", 0.0f));
			mapped.register(DamageTypes.MOB_ATTACK, new DamageType("mob", 0.1f));
			mapped.register(DamageTypes.PLAYER_ATTACK, new DamageType("player", 0.1f));
			mapped.register(DamageTypes.ARROW, new DamageType("arrow", 0.1f));
		}
	}

	private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(registry.m_246971_(key), direct, causing);
	}

	public DamageSource m_287172_() {
		return source(DamageTypes.GENERIC_KILL, null, null);
	}

	public DamageSource m_269418_(AbstractArrow arrow, Entity owner) {
		return source(DamageTypes.ARROW, arrow, owner);
	}
}
