/*
 * Runs the seven rare-tier Up procedures on the entity, then for the seven rare unit types sets
 * the persistent maxLevel to 7 with the "evo" flag and 5 without; other types keep their value.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.CreeperUnitEntity;
import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.welnevan.craft_defense.entity.SlimeUnitEntity;
import net.welnevan.craft_defense.entity.SpiderUnitEntity;
import net.welnevan.craft_defense.entity.WitchUnitEntity;
import net.welnevan.craft_defense.entity.WolfUnitEntity;
import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import net.minecraft.world.entity.Entity;

public class CallRareProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All upgrades finish before maxLevel is overwritten below, so they see the old cap.
		UpZombieProcedure.execute(entity);
		UpSkeletonProcedure.execute(entity);
		UpCreeperProcedure.execute(entity);
		UpSpiderProcedure.execute(entity);
		UpWitchProcedure.execute(entity);
		UpSlimeProcedure.execute(entity);
		UpWolfProcedure.execute(entity);
		if (entity instanceof CreeperUnitEntity || entity instanceof SkeletonUnitEntity || entity instanceof SlimeUnitEntity || entity instanceof SpiderUnitEntity || entity instanceof WitchUnitEntity
				|| entity instanceof WolfUnitEntity || entity instanceof ZombieUnitEntity) {
			// The evo bonus is +2 across tiers: rare goes from 5 to 7, common from 4 to 6 and epic
			// from 6 to 8.
			if (entity.getPersistentData().m_128471_("evo")) {
				entity.getPersistentData().m_128347_("maxLevel", 7);
			} else {
				entity.getPersistentData().m_128347_("maxLevel", 5);
			}
		}
	}
}
