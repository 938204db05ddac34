/*
 * Recomputes the stat values stored in a Stray unit's persistent data from its current "level"
 * entry and leaves every other entity untouched. Each level from 1 to 8 picks a base damage, which
 * is scaled by "unitLevel" in steps of ten percent and then by "damageBuff". "range" and "spa" use
 * fixed bases of 7 and 2, adjusted by their own buff entries, and "upCost" takes a per-level
 * amount. "level" itself is only written when it is 1 or below, so any raise of the level has to
 * be stored before this runs for the new tier's stats to appear.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.StrayUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpStrayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any other entity type passes through with no change to its data.
		if (entity instanceof StrayUnitEntity) {
			// A level of 0 or below also takes this branch, which then pins "level" to 1 so later
			// calls land on a defined tier.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + unitLevel × 0.1) × (1 + damageBuff), written out longhand;
				// with unitLevel 5 and damageBuff 0.2 this gives 90 + 45 = 135, then 135 + 135 ×
				// 0.2 = 162.
				entity.getPersistentData().m_128347_("damage",
						(90 + 90 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((90 + 90 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				// Range grows with rangeBuff as a fraction of 7, so rangeBuff 0.5 gives 10.5; this
				// formula is the same at every level.
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				// spa shrinks as spaBuff rises: spaBuff 0.25 gives 2 - 0.5 = 1.5, and a spaBuff of
				// 1 or more brings it to 0 or below.
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				// Only the damage base changes from tier to tier (90, 180, 360, 600, 900, 1200,
				// 1800, 2700), while the unitLevel and damageBuff scaling stays the same.
				entity.getPersistentData().m_128347_("damage",
						(180 + 180 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((180 + 180 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				// upCost steps through 800, 1300, 2000, 3500, 5000, 7500 and 10000 across levels 1
				// to 7.
				entity.getPersistentData().m_128347_("upCost", 1300);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						(360 + 360 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((360 + 360 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage",
						(600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage",
						(900 + 900 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((900 + 900 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage",
						(1200 + 1200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((1200 + 1200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 7500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage",
						(1800 + 1800 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((1800 + 1800 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				// Level 8 writes no upCost, so whatever value an earlier call stored stays in
				// place.
				entity.getPersistentData().m_128347_("damage",
						(2700 + 2700 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((2700 + 2700 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
