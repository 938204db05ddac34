/*
 * Recomputes a zombie unit's damage, range, spa and next upgrade price from the "level" stored in
 * its persistent data, writing each result back to that data. Every branch uses the same shape of
 * formula with its own base numbers and also reads the buff and "unitLevel" entries. The level is
 * only set to 1 when it is 1 or lower, never raised.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpZombieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities of any other type pass through unchanged.
		if (entity instanceof ZombieUnitEntity) {
			// Levels of 1 or lower share this branch; levels that are not whole numbers from 1 to
			// 7 match nothing and change no stat.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + unitLevel × 0.1) × (1 + damageBuff); with base 16,
				// unitLevel 2 and damageBuff 0.25: 16 + 3.2 = 19.2, plus 19.2 × 0.25 = 4.8, so 24.
				entity.getPersistentData().m_128347_("damage", 16 + (16 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((16 + (16 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				// Zombie range starts at 5: 5 × (1 + rangeBuff).
				entity.getPersistentData().m_128347_("range", 5 + (5 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				// Writing 1 turns a stored 0 or negative level into 1.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage", 24 + (24 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((24 + (24 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + (5 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage", 32 + (32 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((32 + (32 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + (5 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage", 42 + (42 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((42 + (42 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + (5 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1350);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage", 65 + (65 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((65 + (65 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + (5 * entity.getPersistentData().m_128459_("rangeBuff")));
				// From level 5 on, spa starts from 1.5 instead of 2, so a spaBuff of 0.2 gives 1.2
				// rather than 1.6.
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1600);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage", 80 + (80 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((80 + (80 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + (5 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				// Level 7 writes no upCost, leaving the last stored price in place.
				entity.getPersistentData().m_128347_("damage", 100 + (100 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((100 + (100 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + (5 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
