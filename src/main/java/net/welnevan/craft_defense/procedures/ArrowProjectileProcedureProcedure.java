/*
 * Handles a projectile hitting an enemy: the shooter's "damage" value is dealt only when the
 * target is flagged attackable and its "powerful" rank is no higher than the shooter's "level".
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.BoggedUnitEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ArrowProjectileProcedureProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The rank check is inclusive: a target of powerful 2 is hit by a level 2 or higher
		// shooter, but a level 1 shot does nothing and the projectile stays.
		if ((entity.getPersistentData().m_128471_("attackable")) && (entity.getPersistentData().m_128459_("powerful") <= sourceentity.getPersistentData().m_128459_("level"))) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (sourceentity.getPersistentData().m_128459_("damage")));
			// Only BoggedUnitEntity shooters add the effect, for 120 ticks at amplifier 32 with
			// particles hidden; AttackableProcedure turns it into periodic damage.
			if ((sourceentity instanceof BoggedUnitEntity) && (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120, 32, false, false));
			// The projectile is removed on the server side only after a hit that passed the rank
			// check.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
