/*
 * After a delay of 20 passed to queueServerWork, renames an entity marked powerful to show its
 * health bar with a dark red Powerful tag.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LifeBarPowerfulProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CraftDefenseMod.queueServerWork(20, () -> {
			if (entity.getPersistentData().m_128459_("powerful") > 0) {
				// Health is rounded by DecimalFormat, e.g. 19.6 of 40 shows as ❤ 20/40 -
				// §4Powerful; a non-living entity shows -1.
				entity.m_6593_(Component.m_237113_("❤ " + new DecimalFormat("##").format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + "/"
						+ new DecimalFormat("##").format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + " - §4Powerful"));
			}
		});
	}
}
