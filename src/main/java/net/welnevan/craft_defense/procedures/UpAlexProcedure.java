/*
 * Recomputes an Alex unit's damage, range and spa from its stored level and buffs, then writes
 * them, with an upCost, back into the entity's persistent data. execute ignores null and
 * non-AlexEntity inputs. It then takes the first branch whose test on the "level" value from
 * m_128459_ matches. The stats follow whatever level is stored when it runs, and running it again
 * with the same inputs writes the same numbers.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.minecraft.world.entity.Entity;

public class UpAlexProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities of any other type fall through and nothing is written.
		if (entity instanceof AlexEntity) {
			// Zero, negatives and 1 all land here, and level is then pinned to 1. A level of 7 or
			// more, or one with a fraction such as 2.5, matches no branch and leaves every stat as
			// it was.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + 0.1 × unitLevel) × (1 + damageBuff), written out as a sum.
				// With base 8, unitLevel 5 and damageBuff 0.2 it is 8 + 4 = 12, plus 12 × 0.2 =
				// 2.4, giving 14.4.
				entity.getPersistentData().m_128347_("damage",
						8 + (8 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((8 + (8 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + (5 * entity.getPersistentData().m_128459_("rangeBuff")));
				// spa is 2 × (1 − spaBuff) at every level. A spaBuff of 0.25 gives 1.5, and a
				// spaBuff of 1 or more gives zero or less because nothing clamps it.
				entity.getPersistentData().m_128347_("spa",
						2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 350);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage",
						(12 + (12 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((12 + (12 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 6 + (6 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 500);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						(17 + (17 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
								+ ((17 + (17 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				// From level 4 up, damage passes through Math.round and so lands on a whole
				// number. With base 24, unitLevel 3 and damageBuff 0.1 it is 31.2 + 3.12 = 34.32,
				// stored as 34.
				entity.getPersistentData().m_128347_("damage",
						(Math.round(24 + (24 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((24 + (24 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")))));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1000);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage",
						(Math.round(35 + (35 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((35 + (35 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")))));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1200);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage",
						(Math.round(50 + (50 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((50 + (50 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff")))));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa",
						2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
