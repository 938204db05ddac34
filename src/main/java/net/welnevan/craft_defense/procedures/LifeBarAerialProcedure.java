/*
 * After queueServerWork waits 20, renames the entity to a heart, current and maximum values and an
 * "Aerial" tag, but only if its persistent "aerial" flag is set.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LifeBarAerialProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CraftDefenseMod.queueServerWork(20, () -> {
			// The flag is read when the queued work runs, not when execute is called.
			if (entity.getPersistentData().m_128471_("aerial")) {
				// DecimalFormat "##" drops the fraction, so 19.6 shows as 20; a non-living entity
				// shows -1/-1.
				entity.m_6593_(Component.m_237113_("\u2764 " + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) + "/" + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) + " - \u00A7bAerial"));
			}
		});
	}
}
