/*
 * Recomputes an enderman unit's combat stats from the level, unitLevel and buff values in the
 * entity's persistent data, and stores damage, range, spa and upCost back into that data. Every
 * stat is rebuilt from fixed per-level bases on each call instead of being added to the old value,
 * so repeated calls are harmless. The level has to be set before the call. The only level change
 * made here is lifting a value at or below 1 up to 1.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.EndermanUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpEndermanProcedure {
	public static void execute(Entity entity) {
		// With no entity there is nothing to read or write, so the procedure simply returns.
		if (entity == null)
			return;
		// Other entity types are ignored, and their data is left as it was.
		if (entity instanceof EndermanUnitEntity) {
			// Sets damage, range, seconds per attack and next upgrade cost for the current level
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage equals base × (1 + 0.1 × unitLevel) × (1 + damageBuff), written out as a
				// sum. For example, at level 3 with unitLevel 5 and damageBuff 0.2: 390 + 195 =
				// 585, then 585 + 117 = 702.
				entity.getPersistentData().m_128347_("damage", 100 + 100 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (100 + 100 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				// Range keeps a base of 5 at every level, so only rangeBuff changes it. For
				// example, a rangeBuff of 0.4 gives 5 + 2 = 7.
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				// Seconds per attack stay at a base of 2 for all levels and fall as spaBuff rises.
				// For example, a spaBuff of 0.25 gives 2 - 0.5 = 1.5.
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				// A level at or below 1, including zero or negative values, is written back as 1,
				// giving the unit a valid starting level.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				// Only the damage base and upCost change between levels. The base climbs from 100
				// at level 1 to 2800 at level 8.
				entity.getPersistentData().m_128347_("damage", 195 + 195 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (195 + 195 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				// upCost is the price of moving to the next level, rising from 800 at level 1 to
				// 10000 at level 7.
				entity.getPersistentData().m_128347_("upCost", 1300);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage", 390 + 390 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (390 + 390 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage", 650 + 650 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (650 + 650 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage", 1000 + 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (1000 + 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage", 1300 + 1300 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (1300 + 1300 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 7500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage", 2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				// Level 8 is the top branch and writes no upCost, so any previously stored upCost
				// remains. Levels above 8, or values between two whole numbers, fall through every
				// branch and leave all stats unchanged.
				entity.getPersistentData().m_128347_("damage", 2800 + 2800 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (2800 + 2800 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
			}
		}
	}
}
