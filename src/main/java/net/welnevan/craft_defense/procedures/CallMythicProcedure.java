/*
 * Runs UpBlazeProcedure, then for a BlazeUnitEntity stores maxLevel 8, with no "evo" branch, and
 * calls m_20254_(15); other entities get only the Up call.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.BlazeUnitEntity;
import net.minecraft.world.entity.Entity;

public class CallMythicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		UpBlazeProcedure.execute(entity);
		if (entity instanceof BlazeUnitEntity) {
			entity.getPersistentData().m_128347_("maxLevel", 8);
		}
		if (entity instanceof BlazeUnitEntity) {
			entity.m_20254_(15);
		}
	}
}
