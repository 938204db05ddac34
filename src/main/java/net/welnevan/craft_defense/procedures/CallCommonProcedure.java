/*
 * Runs UpSteveProcedure and then UpAlexProcedure on the entity, and then stores a maxLevel of 6
 * for a SteveEntity or AlexEntity whose "evo" flag is set, or 4 when it is not.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.welnevan.craft_defense.entity.SteveEntity;
import net.minecraft.world.entity.Entity;

public class CallCommonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		UpSteveProcedure.execute(entity);
		UpAlexProcedure.execute(entity);
		if (entity instanceof SteveEntity || entity instanceof AlexEntity) {
			if (entity.getPersistentData().m_128471_("evo")) {
				entity.getPersistentData().m_128347_("maxLevel", 6);
			} else {
				entity.getPersistentData().m_128347_("maxLevel", 4);
			}
		}
	}
}
