/*
 * Sets the entity's additionalChance capability value to 1.25 plus a quarter of its TOWER_LUCK
 * effect's m_19564_() value, then syncs it. The division applies only to the effect term. An
 * entity that is not living or lacks the effect gets 1.25; an effect value of 2 gives 1.75.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModMobEffects;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TowerLuckEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double chance = 0;
		chance = 1.25 + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftDefenseModMobEffects.TOWER_LUCK.get()))
				? _livEnt.m_21124_(CraftDefenseModMobEffects.TOWER_LUCK.get()).m_19564_()
				: 0)
				/ 4.0;
		{
			double _setval = (double) chance;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.additionalChance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
