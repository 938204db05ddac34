/*
 * Updates one enemy on each call: on the first call it counts the enemy in the world's
 * aliveEnemies total, then it advances pathProgress, marks the enemy attackable, sets its base
 * scale by type and act, and hands the enemy to the trait, life-bar, end-check, walking and regen
 * procedures in a fixed order. It then runs three timers kept in persistent data, for poison
 * damage, burning damage and stun, each advanced by the map's gameSpeed. The x, y and z values
 * place particles and go to the end-check and walk procedures.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.SlimeEnemyEntity;
import net.welnevan.craft_defense.entity.SlimeEntity;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class AttackableProcedureProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		double poisonCooldown = 0;
		
		// setAlive is kept on the enemy, so each enemy is counted alive once.
		if (!entity.getPersistentData().m_128471_("setAlive")) {
			CraftDefenseModVariables.MapVariables.get(world).aliveEnemies = CraftDefenseModVariables.MapVariables.get(world).aliveEnemies + 1;
			// The changed count is synced right away so every reader of the map variables sees the
			// new total.
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().m_128379_("setAlive", true);
		}
		
		// pathProgress grows by exactly 1 per call, whatever the gameSpeed.
		entity.getPersistentData().m_128347_("pathProgress", (entity.getPersistentData().m_128459_("pathProgress") + 1));
		// attackable = true
		entity.getPersistentData().m_128379_("attackable", true);
		// size check
		if ((entity instanceof SlimeEntity) && !(((CraftDefenseModVariables.MapVariables.get(world).act > 900) && (CraftDefenseModVariables.MapVariables.get(world).act <= 910)) && (entity instanceof SlimeEnemyEntity))) {
			// Only SlimeEntity enemies arrive here; SET yields its second value, so act 905 gives
			// scale 0.75 and act 920 gives 1.
			if ((CraftDefenseModVariables.MapVariables.get(world).act > 900) && (CraftDefenseModVariables.MapVariables.get(world).act <= 910)) {
				ScaleTypes.BASE.getScaleData(entity).setTargetScale((float) ScaleOperations.SET.applyAsDouble(ScaleTypes.BASE.getScaleData(entity).getTargetScale(), 0.75));
			} else {
				ScaleTypes.BASE.getScaleData(entity).setTargetScale((float) ScaleOperations.SET.applyAsDouble(ScaleTypes.BASE.getScaleData(entity).getTargetScale(), 1));
			}
		} else {
			// Reached by any entity that is not a SlimeEntity, and by a SlimeEnemyEntity while act
			// is 901 to 910.
			ScaleTypes.BASE.getScaleData(entity).setTargetScale((float) ScaleOperations.SET.applyAsDouble(ScaleTypes.BASE.getScaleData(entity).getTargetScale(), 0.5));
		}
		
		// traits and life bars
		EnemyTraitProcedureProcedure.execute(world, entity);
		LifeBarProcedure.execute(world, entity);
		LifeBarPowerfulProcedure.execute(world, entity);
		LifeBarBossProcedure.execute(world, entity);
		LifeBarAerialProcedure.execute(world, entity);
		LifeBarFastProcedure.execute(world, entity);
		// check if enemy is close to end
		EndEnemySysProcedure.execute(world, x, y, z, entity);
		// MOVEMENT SYSTEM
		WalkSysProcedure.execute(world, x, y, z, entity);
		// REGEN CHECKS
		RegenProcedureProcedure.execute(entity);
		LifeBarRegenProcedure.execute(world, entity);
		LifeBarTankProcedure.execute(world, entity);
		LifeBarClonerProcedure.execute(world, entity);
		// poison
		if (entity instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19614_)) {
			// The counter grows only while the effect is active, by gameSpeed per call: at
			// gameSpeed 2 it reaches 40 after 20 calls.
			entity.getPersistentData().m_128347_("poisonCooldown", (entity.getPersistentData().m_128459_("poisonCooldown") + 1 * CraftDefenseModVariables.MapVariables.get(world).gameSpeed));
		}
		// This check sits outside the effect test, so a counter left at 30 when the effect ends
		// waits there until the next poisoning.
		if (entity.getPersistentData().m_128459_("poisonCooldown") >= 40) {
			// Deals 2.5% of max health per poison pulse: 20 max health loses 0.5.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
					(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
			entity.getPersistentData().m_128347_("poisonCooldown", 0);
			// Green particles come from a particle command run at x, y, z through the server's
			// command dispatcher.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle entity_effect{color:[0.16,0.44,0.18,1.0]} ~ ~1 ~ 0 0 0 0.1 3 normal");
		}
		// burning
		if (entity.getPersistentData().m_128459_("burningTick") > 0) {
			// At gameSpeed 3 the timer falls by 3, so from 60 it visits 42 and 21 under the
			// modulo-21 test (two hits), while modulo 20 would match only 60; at gameSpeed 1 from
			// 60 it hits at 60, 40 and 20.
			if (CraftDefenseModVariables.MapVariables.get(world).gameSpeed != 3 ? entity.getPersistentData().m_128459_("burningTick") % 20 == 0 : entity.getPersistentData().m_128459_("burningTick") % 21 == 0) {
				// Each burning pulse deals 5% of max health: 20 max health loses 1.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
						(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 3, 0, 0, 0, 0.025);
			// The timer can step below zero at higher speeds, for example 2 minus 3 gives -1,
			// which still ends burning since the test needs a value above 0.
			entity.getPersistentData().m_128347_("burningTick", (entity.getPersistentData().m_128459_("burningTick") - 1 * CraftDefenseModVariables.MapVariables.get(world).gameSpeed));
		}
		// stun
		if (entity.getPersistentData().m_128471_("stunned") && entity.getPersistentData().m_128459_("stunTimer") < 60) {
			// The timer rises by gameSpeed and stops growing once it reaches 60, e.g. after 20
			// calls at gameSpeed 3; nothing here clears "stunned".
			entity.getPersistentData().m_128347_("stunTimer", (entity.getPersistentData().m_128459_("stunTimer") + 1 * CraftDefenseModVariables.MapVariables.get(world).gameSpeed));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, x, y, z, 1, 0, 0, 0, 1);
		}
	}
}
