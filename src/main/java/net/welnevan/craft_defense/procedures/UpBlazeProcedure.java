/*
 * Recomputes a Blaze unit's damage, range and spa for its stored level, 1 to 8, and writes them
 * with an upCost into the entity's persistent data. execute returns early on null or on anything
 * that is not a BlazeUnitEntity. It then takes the first branch whose test on the "level" value
 * from m_128459_ matches. Every branch uses the same scaling with a larger damage base, while the
 * range and spa bases never change with level. The result depends only on level, unitLevel,
 * damageBuff, rangeBuff and spaBuff at call time.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.BlazeUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpBlazeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BlazeUnitEntity) {
			// Any level of 1 or below is treated as level 1, and "level" is rewritten to 1. Values
			// above 8, or with a fraction, match nothing and leave the data untouched.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + 0.1 × unitLevel) × (1 + damageBuff), expanded as a sum.
				// With base 3000, unitLevel 2 and damageBuff 0.5 it is 3000 + 600 = 3600, plus
				// 3600 × 0.5 = 1800, for a total of 5400. No Blaze level rounds its damage.
				entity.getPersistentData().m_128347_("damage",
						(3000 + (3000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((3000 + (3000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				// Range keeps a base of 10 on every level, so only rangeBuff moves it: a rangeBuff
				// of 0.3 gives 13.
				entity.getPersistentData().m_128347_("range",
						10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				// spa is 3 × (1 − spaBuff) on every level. A spaBuff of 0.2 gives 2.4, and nothing
				// stops it reaching zero or below once spaBuff is 1 or more.
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("level", 1);
				// upCost rises with level: 1750, 3000, 5000, 8500, 10000, 12500 and 15000 for
				// levels 1 to 7.
				entity.getPersistentData().m_128347_("upCost", 1750);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage",
						(5500 + (5500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((5500 + (5500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range",
						10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						(8000 + (8000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((8000 + (8000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range",
						10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage",
						(12500 + (12500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((12500 + (12500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range",
						10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 8500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				// The extra parentheses around the buff term change nothing, and the result
				// matches the formula of the other levels.
				entity.getPersistentData().m_128347_("damage",
						(16000 + (16000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ (((16000 + (16000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"))));
				entity.getPersistentData().m_128347_("range",
						10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage",
						(20000 + (20000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((20000 + (20000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range",
						10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 12500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage",
						(25000 + (25000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((25000 + (25000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range",
						10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 15000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				entity.getPersistentData().m_128347_("damage",
						(30000 + (30000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((30000 + (30000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range",
						10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						3 - (3 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
