/*
 * After a deferred step, sets the entity's label text to a heart, the m_21223_ and m_21233_ values
 * as whole numbers, and a bold yellow Boss suffix. This happens only when its numeric "boss" entry
 * equals 1.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LifeBarBossProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CraftDefenseMod.queueServerWork(20, () -> {
			// The entry is read when the queued work runs, not when execute is called. Any value
			// other than 1 leaves the text untouched.
			if (entity.getPersistentData().m_128459_("boss") == 1) {
				// DecimalFormat("##") drops the fraction with half-even rounding, so 19.5 shows as
				// 20; a non-living entity shows -1.
				entity.m_6593_(Component.m_237113_("❤ " + new DecimalFormat("##").format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + "/"
						+ new DecimalFormat("##").format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + " - §l§eBoss"));
			}
		});
	}
}
