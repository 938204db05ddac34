/*
 * Recomputes a snow golem unit's combat stats from its persistent data, choosing one tier by the
 * stored 'level' value and writing 'damage', 'range', 'spa' and, below tier 9, 'upCost' back into
 * the same data. Every tier uses the same formulas with different base numbers, so 'unitLevel',
 * 'damageBuff', 'rangeBuff' and 'spaBuff' are read fresh on each call. Other entity types, and
 * level values that match no tier, leave the data untouched.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpSnowGolemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SnowGolemUnitEntity) {
			// Level 1 and anything below it, including zero or negative values, fall into this
			// first tier.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + 0.1 × unitLevel) × (1 + damageBuff), written out as a sum:
				// base 500, unitLevel 2 and damageBuff 0.5 give 500 + 100 = 600, plus 600 × 0.5 =
				// 300, for 900.
				entity.getPersistentData().m_128347_("damage",
						500 + 500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (500 + 500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				// Range scales by (1 + rangeBuff): a rangeBuff of 0.2 turns base 10 into 12.
				entity.getPersistentData().m_128347_("range", 10 + 10 * entity.getPersistentData().m_128459_("rangeBuff"));
				// The 'spa' value is base × (1 − spaBuff): spaBuff 0.2 gives 1.5 − 0.3 = 1.2, and
				// a spaBuff of 1 brings it to 0.
				entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
				// Only this tier writes 'level', lifting zero or negative values to 1; every other
				// tier leaves it as found.
				entity.getPersistentData().m_128347_("level", 1);
				// The 'upCost' ladder rises from 1500 here through 3000, 5000, 8500, 10000, 12500,
				// 15000 and 20000 for tiers 2 to 8.
				entity.getPersistentData().m_128347_("upCost", 1500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage",
						850 + 850 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (850 + 850 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 10 + 10 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						1500 + 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (1500 + 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 10 + 10 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else {
				// Tiers 4 through 9 sit in a nested else but follow the same pattern as the flat
				// branches above; only the base numbers change.
				if (entity.getPersistentData().m_128459_("level") == 4) {
					entity.getPersistentData().m_128347_("damage",
							2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					entity.getPersistentData().m_128347_("range", 10 + 10 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
					entity.getPersistentData().m_128347_("upCost", 8500);
				} else if (entity.getPersistentData().m_128459_("level") == 5) {
					entity.getPersistentData().m_128347_("damage",
							3500 + 3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (3500 + 3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					entity.getPersistentData().m_128347_("range", 10 + 10 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
					entity.getPersistentData().m_128347_("upCost", 10000);
				} else if (entity.getPersistentData().m_128459_("level") == 6) {
					entity.getPersistentData().m_128347_("damage",
							5000 + 5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (5000 + 5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					entity.getPersistentData().m_128347_("range", 10 + 10 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
					entity.getPersistentData().m_128347_("upCost", 12500);
				} else if (entity.getPersistentData().m_128459_("level") == 7) {
					entity.getPersistentData().m_128347_("damage",
							7000 + 7000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (7000 + 7000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					// From tier 7 the range base grows, to 12 here and 14 at tiers 8 and 9, while
					// the 'spa' base stays 1.5 in every tier.
					entity.getPersistentData().m_128347_("range", 12 + 12 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
					entity.getPersistentData().m_128347_("upCost", 15000);
				} else if (entity.getPersistentData().m_128459_("level") == 8) {
					entity.getPersistentData().m_128347_("damage",
							12000 + 12000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (12000 + 12000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					entity.getPersistentData().m_128347_("range", 14 + 14 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
					entity.getPersistentData().m_128347_("upCost", 20000);
				} else if (entity.getPersistentData().m_128459_("level") == 9) {
					// Tier 9 writes no 'upCost', so the last value written stays, and any level
					// above 9 falls through unchanged.
					entity.getPersistentData().m_128347_("damage",
							16000 + 16000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (16000 + 16000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					entity.getPersistentData().m_128347_("range", 14 + 14 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
				}
			}
		}
	}
}
