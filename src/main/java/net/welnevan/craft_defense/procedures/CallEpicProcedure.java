/*
 * Runs each epic-tier Up procedure on the entity in turn, then sets the persistent maxLevel cap
 * for the nine unit types in the check: 8 when the "evo" flag is set and 6 otherwise. Any other
 * entity goes through the Up calls and its maxLevel is not written.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.CaveSpiderUnitEntity;
import net.welnevan.craft_defense.entity.EndermanUnitEntity;
import net.welnevan.craft_defense.entity.HuskUnitEntity;
import net.welnevan.craft_defense.entity.MagmaCubeUnitEntity;
import net.welnevan.craft_defense.entity.PiglinUnitEntity;
import net.welnevan.craft_defense.entity.PillagerUnitEntity;
import net.welnevan.craft_defense.entity.PufferfishUnitEntity;
import net.welnevan.craft_defense.entity.StrayUnitEntity;
import net.welnevan.craft_defense.entity.ZombifiedPiglinUnitEntity;
import net.minecraft.world.entity.Entity;

public class CallEpicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// These calls run in a fixed order before maxLevel is written, so any of them that reads
		// maxLevel sees the entity's previous cap.
		UpCaveSpiderProcedure.execute(entity);
		UpStrayProcedure.execute(entity);
		UpZombifiedPiglinProcedure.execute(entity);
		UpPiglinProcedure.execute(entity);
		UpPufferfishProcedure.execute(entity);
		UpHuskProcedure.execute(entity);
		UpMagmaCubeProcedure.execute(entity);
		UpEndermanProcedure.execute(entity);
		UpPillagerProcedure.execute(entity);
		if (entity instanceof CaveSpiderUnitEntity || entity instanceof StrayUnitEntity || entity instanceof ZombifiedPiglinUnitEntity || entity instanceof PiglinUnitEntity || entity instanceof HuskUnitEntity
				|| entity instanceof MagmaCubeUnitEntity || entity instanceof EndermanUnitEntity || entity instanceof PillagerUnitEntity || entity instanceof PufferfishUnitEntity) {
			// An evolved unit's cap is two levels higher, 8 instead of 6.
			if (entity.getPersistentData().m_128471_("evo")) {
				entity.getPersistentData().m_128347_("maxLevel", 8);
			} else {
				entity.getPersistentData().m_128347_("maxLevel", 6);
			}
		}
	}
}
