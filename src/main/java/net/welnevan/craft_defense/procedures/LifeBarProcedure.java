/*
 * Writes the plain label, a heart with current/max whole numbers and no suffix. It does so only
 * for entities that carry none of the variant entries, checked after the queued delay of 20.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LifeBarProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CraftDefenseMod.queueServerWork(20, () -> {
			// Every condition must hold: numeric "powerful" and "boss" equal 0, and the booleans
			// "aerial", "fast", "regen", "tank" and "cloner" all false. Any one of them set leaves
			// the label as it is.
			if ((entity.getPersistentData().m_128459_("powerful") == 0) && ((!entity.getPersistentData().m_128471_("aerial") && (!entity.getPersistentData().m_128471_("fast") && (!entity.getPersistentData().m_128471_("regen") && (!entity.getPersistentData().m_128471_("tank")
					&& (!entity.getPersistentData().m_128471_("cloner") && entity.getPersistentData().m_128459_("boss") == 0))))))) {
				// No suffix is appended. An entity with health 7.5 of 20 would read "❤ 8/20" after
				// half-even rounding.
				entity.m_6593_(Component.m_237113_("❤ " + new DecimalFormat("##").format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + "/"
						+ new DecimalFormat("##").format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
			}
		});
	}
}
