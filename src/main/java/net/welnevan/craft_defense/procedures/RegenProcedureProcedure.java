/*
 * For a living entity whose persistent "regen" flag is set, adds one thousandth of m_21233_() to
 * m_21223_() through m_21153_. This happens only while the value is below m_21233_(), the step
 * would not pass it, and the value is at least a tenth of it.
 */
package net.welnevan.craft_defense.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RegenProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With m_21233_() at 20 the step is 0.02. A value of 10 becomes 10.02, while 19.99 stays
		// because 20.01 > 20, and 1.5 stays because it is below 2. A non-living entity reads -1
		// for both values and fails the first comparison.
		if (entity.getPersistentData().m_128471_("regen") && (entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21233_() : -1)
				&& (entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_21223_() : -1)
						+ (entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21233_() : -1) * 0.001 <= (entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21233_() : -1)
				&& ((entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21233_() : -1) * 0.1 && entity instanceof LivingEntity _entity))
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt36 ? _livEnt36.m_21233_() : -1) * 0.001));
	}
}
