/*
 * Recomputes a husk unit's combat stats from the level, unitLevel and buff values kept in the
 * entity's persistent data, and writes damage, range, spa and upCost back into it. Each call
 * derives every value afresh from the per-level base numbers rather than accumulating, so running
 * it again with the same inputs changes nothing. The caller must store the level beforehand. The
 * code only adjusts a level at or below 1, setting it to 1.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.HuskUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpHuskProcedure {
	public static void execute(Entity entity) {
		// A null entity is skipped, and the procedure returns at once.
		if (entity == null)
			return;
		// Only husk units are updated; any other entity keeps its data as it was.
		if (entity instanceof HuskUnitEntity) {
			// Sets damage, range, seconds per attack and next upgrade cost for the current level
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage takes the level's base, adds 10% of the base per unitLevel, then adds
				// that total times damageBuff. For example, at level 4 with unitLevel 1 and
				// damageBuff 0: 600 + 60 = 660, and the buff term adds 0.
				entity.getPersistentData().m_128347_("damage", 100 + 100 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (100 + 100 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				// Range has a fixed base of 7 at every level, scaled only by rangeBuff. For
				// example, a rangeBuff of 0.3 gives 7 + 2.1 = 9.1.
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				// Seconds per attack keep a base of 2 at every level, reduced by spaBuff. For
				// example, a spaBuff of 0.5 gives 1.
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				// A level at or below 1, including zero or negative values, is stored as 1, so the
				// unit's recorded level matches the stats just written.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				// Between levels, only the damage base and upCost differ. Damage runs from 100 at
				// level 1 up to 2500 at level 8.
				entity.getPersistentData().m_128347_("damage", 200 + 200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (200 + 200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				// upCost is the cost of the next level, going from 800 at level 1 to 10000 at
				// level 7.
				entity.getPersistentData().m_128347_("upCost", 1300);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage", 400 + 400 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (400 + 400 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage", 600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage", 900 + 900 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (900 + 900 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage", 1200 + 1200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (1200 + 1200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 7500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage", 2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				// Level 8 is the last branch and sets no upCost, so the stored upCost is left as
				// it was. Levels above 8, or fractional levels, match no branch and change
				// nothing.
				entity.getPersistentData().m_128347_("damage", 2500 + 2500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (2500 + 2500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
			}
		}
	}
}
