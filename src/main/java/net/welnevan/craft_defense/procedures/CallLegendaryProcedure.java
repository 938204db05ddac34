/*
 * Runs the seven legendary-tier Up procedures on the entity, then for the seven legendary unit
 * types sets the persistent maxLevel to 9 when the "evo" flag is set and 7 otherwise; other
 * entities get no maxLevel write.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.BoggedUnitEntity;
import net.welnevan.craft_defense.entity.BreezeUnitEntity;
import net.welnevan.craft_defense.entity.ChargedCreeperUnitEntity;
import net.welnevan.craft_defense.entity.IronGolemUnitEntity;
import net.welnevan.craft_defense.entity.PolarBearUnitEntity;
import net.welnevan.craft_defense.entity.RavagerUnitEntity;
import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.minecraft.world.entity.Entity;

public class CallLegendaryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// These run before maxLevel is written, so any of them that reads maxLevel sees the
		// previous cap.
		UpIronGolemProcedure.execute(entity);
		UpSnowGolemProcedure.execute(entity);
		UpPolarBearProcedure.execute(entity);
		UpChargedCreeperProcedure.execute(entity);
		UpRavagerProcedure.execute(entity);
		UpBreezeProcedure.execute(entity);
		UpBoggedProcedure.execute(entity);
		if (entity instanceof SnowGolemUnitEntity || entity instanceof PolarBearUnitEntity || entity instanceof ChargedCreeperUnitEntity || entity instanceof RavagerUnitEntity
				|| entity instanceof BreezeUnitEntity || entity instanceof IronGolemUnitEntity || entity instanceof BoggedUnitEntity) {
			// An evolved legendary unit caps at 9, two above the plain 7.
			if (entity.getPersistentData().m_128471_("evo")) {
				entity.getPersistentData().m_128347_("maxLevel", 9);
			} else {
				entity.getPersistentData().m_128347_("maxLevel", 7);
			}
		}
	}
}
