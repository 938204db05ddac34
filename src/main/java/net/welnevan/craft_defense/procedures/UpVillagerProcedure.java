/*
 * Refreshes the stats in a Villager unit's persistent data from its "level" entry. It first sets
 * "maxLevel" to 8 when the "evo" flag is set and to 6 otherwise. It then picks a per-level "money"
 * value scaled by "unitLevel" and "damageBuff", a fixed "range" of 3 and "spa" of 1, and a
 * per-level "upCost". Levels 3 and 6 also switch the entity's animation. "level" is only written
 * in the lowest branch, so any raise of the level has to be made elsewhere before calling.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.VillagerUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpVillagerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A false evo flag takes the else branch and gives 6.
		if (entity instanceof VillagerUnitEntity) {
			if (entity.getPersistentData().m_128471_("evo")) {
				entity.getPersistentData().m_128347_("maxLevel", 8);
			} else {
				entity.getPersistentData().m_128347_("maxLevel", 6);
			}
		}
		// The same type test is repeated, so a non-villager entity gets neither maxLevel nor any
		// stat change.
		if (entity instanceof VillagerUnitEntity) {
			// A level of 0 or below also lands here and is raised to 1.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// money uses the same shape as unit damage, base × (1 + unitLevel × 0.1) × (1 +
				// damageBuff); with unitLevel 10 and damageBuff 0.5, 100 + 100 = 200, then 200 +
				// 100 = 300.
				entity.getPersistentData().m_128347_("money",
						(100 + 100 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((100 + 100 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				// range and spa stay at 3 and 1 at every level and ignore the rangeBuff and
				// spaBuff entries.
				entity.getPersistentData().m_128347_("range", 3);
				entity.getPersistentData().m_128347_("spa", 1);
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 900);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("money",
						(250 + 250 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((250 + 250 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 3);
				entity.getPersistentData().m_128347_("spa", 1);
				entity.getPersistentData().m_128347_("upCost", 1400);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("money",
						(400 + 400 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((400 + 400 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 3);
				entity.getPersistentData().m_128347_("spa", 1);
				entity.getPersistentData().m_128347_("upCost", 2000);
				// This pattern match always succeeds inside this branch, since the outer test
				// already checked the type; it only supplies a typed reference for setAnimation.
				if (entity instanceof VillagerUnitEntity _datEntSetStr)
					_datEntSetStr.setAnimation("stage1");
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("money",
						(750 + 750 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((750 + 750 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 3);
				entity.getPersistentData().m_128347_("spa", 1);
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("money",
						(1000 + 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((1000 + 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 3);
				entity.getPersistentData().m_128347_("spa", 1);
				entity.getPersistentData().m_128347_("upCost", 6000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("money",
						(1500 + 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((1500 + 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 3);
				entity.getPersistentData().m_128347_("spa", 1);
				// Level 6 moves to the "stage2" animation; it is set before upCost here, and the
				// order of these two writes does not change the result.
				if (entity instanceof VillagerUnitEntity _datEntSetStr)
					_datEntSetStr.setAnimation("stage2");
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("money",
						(2250 + 2250 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((2250 + 2250 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 3);
				entity.getPersistentData().m_128347_("spa", 1);
				entity.getPersistentData().m_128347_("upCost", 12500);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				// Level 8 sets no upCost, so the last stored value stays, and a level that is not
				// a whole number from 1 to 8 changes nothing.
				entity.getPersistentData().m_128347_("money",
						(3000 + 3000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((3000 + 3000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 3);
				entity.getPersistentData().m_128347_("spa", 1);
			}
		}
	}
}
