/*
 * Recomputes a creeper unit's combat stats from the level, unitLevel and buff values held in the
 * entity's persistent data, and writes the results back into that same data. Each call rebuilds
 * damage, range, spa and upCost from fixed per-level base numbers rather than adding to the old
 * values, so calling it twice in a row gives the same result. The level must already be stored
 * before the call, because the only change made to it here is raising a level at or below 1 up to
 * 1.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.CreeperUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpCreeperProcedure {
	public static void execute(Entity entity) {
		// A null entity has no data to update, so the call ends with no effect.
		if (entity == null)
			return;
		// Any entity that is not a creeper unit passes through with its data untouched.
		if (entity instanceof CreeperUnitEntity) {
			// Sets damage, range, seconds per attack and next upgrade cost for the current level
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is the level's base scaled by 10% per unitLevel and then by (1 +
				// damageBuff). For example, with unitLevel 2 and damageBuff 0.5: 80 + 16 = 96,
				// then 96 + 48 = 144.
				entity.getPersistentData().m_128347_("damage", 80 + 80 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (80 + 80 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				// Range grows by the same fraction as rangeBuff. For example, a rangeBuff of 0.5
				// gives 7 + 3.5 = 10.5.
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				// Seconds per attack shrink as spaBuff grows. For example, a spaBuff of 0.2 gives
				// 7 - 1.4 = 5.6. From level 2 onward the base drops to 6.
				entity.getPersistentData().m_128347_("spa", 7 - 7 * entity.getPersistentData().m_128459_("spaBuff"));
				// Any level at or below 1, including zero or negative values, is stored back as 1,
				// so later branches see a valid level.
				entity.getPersistentData().m_128347_("level", 1);
				// upCost holds the price of the next level and climbs with each branch, from 900
				// here to 5000 at level 6.
				entity.getPersistentData().m_128347_("upCost", 900);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage", 120 + 120 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (120 + 120 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 6 - 6 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1500);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage", 160 + 160 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (160 + 160 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 6 - 6 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage", 200 + 200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (200 + 200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 6 - 6 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage", 240 + 240 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (240 + 240 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 6 - 6 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage", 320 + 320 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (320 + 320 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				// Base range stays at 7 through level 5, then rises to 8 here and to 9 at level 7.
				entity.getPersistentData().m_128347_("range", 8 + 8 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 6 - 6 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				// Level 7 is the top branch and writes no upCost, so whatever upCost is already
				// stored stays in place. Levels above 7, or between two whole numbers, match no
				// branch and leave every stat unchanged.
				entity.getPersistentData().m_128347_("damage", 400 + 400 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
						+ (400 + 400 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 9 + 9 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 6 - 6 * entity.getPersistentData().m_128459_("spaBuff"));
			}
		}
	}
}
