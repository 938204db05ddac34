/*
 * Defines a beneficial mob effect. Its m_6385_ override runs
 * TowerLuckEffectStartedappliedProcedure and its m_6386_ override runs
 * TowerLuckEffectExpiresProcedure, each with the entity. In both overrides the superclass version
 * runs first.
 */
package net.welnevan.craft_defense.potion;

import net.welnevan.craft_defense.procedures.TowerLuckEffectExpiresProcedure;
import net.welnevan.craft_defense.procedures.TowerLuckEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class TowerLuckMobEffect extends MobEffect {

	public TowerLuckMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10027162);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// The superclass call comes first, so its base behaviour is done before the procedure sees
		// the entity.
		TowerLuckEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		TowerLuckEffectExpiresProcedure.execute(entity);
	}

	/**
	 * Returns true for every duration and amplifier, and ignores both values.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

}
