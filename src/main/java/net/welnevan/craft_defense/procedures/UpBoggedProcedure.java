/*
 * Recomputes a Bogged unit's damage and spa for its stored level, 1 to 9, and writes them with an
 * upCost into the entity's persistent data; range is written only on the first level. execute does
 * nothing for null or for entities that are not a BoggedUnitEntity. It then takes the first branch
 * whose test on the "level" value from m_128459_ matches. All branches share one damage formula
 * whose base grows with level, and spa keeps a base of 3 throughout.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.BoggedUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpBoggedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BoggedUnitEntity) {
			// Levels of 1 or less land here, and level is forced to 1. A level above 9, or one
			// with a fraction, matches no branch and changes nothing.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + 0.1 × unitLevel) × (1 + damageBuff). With base 600,
				// unitLevel 5 and damageBuff 0 it is 600 + 300 = 900.
				entity.getPersistentData().m_128347_("damage",
						(600 + (600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((600 + (600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				// This is the only place range is written, as 8 × (1 + rangeBuff). Levels 2 to 9
				// leave the stored range as it stood, so a change to rangeBuff shows up only when
				// this branch runs.
				entity.getPersistentData().m_128347_("range",
						8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				// spa is 3 × (1 − spaBuff) on every level and is not clamped, so a spaBuff of 1
				// gives 0.
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("level", 1);
				// upCost rises 1500, 3000, 5000, 8500, 10000, 12500, 15000 and 20000 for levels 1
				// to 8. Level 9 writes none, which keeps the earlier value.
				entity.getPersistentData().m_128347_("upCost", 1500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage",
						(1000 + (1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((1000 + (1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						(1500 + (1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((1500 + (1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage",
						(2000 + (2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((2000 + (2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 8500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				// The different line breaks and extra parentheses still give the same formula as
				// the other levels.
				entity.getPersistentData().m_128347_("damage", (3500
						+ (3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) + (((3500
								+ (3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"))));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage",
						(5000 + (5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((5000 + (5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 12500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage",
						(7000 + (7000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((7000 + (7000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 15000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				// Without the outer grouping, Java precedence still evaluates this as base + base
				// × 0.1 × unitLevel + (base + base × 0.1 × unitLevel) × damageBuff. With unitLevel
				// 2 and damageBuff 0.5 it is 10000 + 2000 + 12000 × 0.5 = 18000.
				entity.getPersistentData().m_128347_("damage",
						(10000) + (10000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ (10000 + (10000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 20000);
			} else if (entity.getPersistentData().m_128459_("level") == 9) {
				entity.getPersistentData().m_128347_("damage",
						((13000) + (13000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ (13000 + (13000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
