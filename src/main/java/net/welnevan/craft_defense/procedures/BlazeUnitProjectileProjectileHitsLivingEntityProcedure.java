/*
 * Handles a hit by the immediate source on an entity, using values kept in each entity's
 * persistent data. A qualifying hit applies a DamageSource built from the world's registry, with
 * the source entity's "damage" value as the amount. It also sets the target's "burningTick" to 100
 * and calls m_20254_(5) on it.
 */
package net.welnevan.craft_defense.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BlazeUnitProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The hit counts only when the target's "attackable" boolean is set and its "powerful"
		// value does not exceed the source entity's "level". For example, powerful 3 passes
		// against level 3 but fails against level 2. A failed check leaves both entities
		// unchanged.
		if (((entity.getPersistentData().m_128471_("attackable")) && (entity.getPersistentData().m_128459_("powerful") <= sourceentity.getPersistentData().m_128459_("level")))) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) sourceentity.getPersistentData().m_128459_("damage"));
			entity.getPersistentData().m_128347_("burningTick", 100);
			entity.m_20254_(5);
			// The immediate source is passed to m_146870_ only when its level's m_5776_() is
			// false.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
