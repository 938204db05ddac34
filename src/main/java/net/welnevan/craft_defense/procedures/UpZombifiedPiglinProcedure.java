/*
 * Recomputes a zombified piglin unit's stats for its stored "level", from 1 to 8, writing damage,
 * range, spa and the next upgrade cost into its persistent data. Base damage climbs from 100 to
 * 2500 and upgrade cost from 800 to 10000, while range and spa keep the same bases at every level.
 * Each formula also scales with the stored "unitLevel", "damageBuff", "rangeBuff" and "spaBuff".
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.ZombifiedPiglinUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpZombifiedPiglinProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities of any other type pass through unchanged.
		if (entity instanceof ZombifiedPiglinUnitEntity) {
			// Levels of 1 or lower take this branch; anything other than a whole number from 1 to
			// 8 matches no branch and leaves the stats as stored.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + unitLevel × 0.1) × (1 + damageBuff); base 100 with
				// unitLevel 5 and damageBuff 0 gives 100 + 50 = 150.
				entity.getPersistentData().m_128347_("damage", 100 + (100 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((100 + (100 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				// Range is 7 × (1 + rangeBuff); spa below is 2 × (1 − spaBuff), so spa drops to 0
				// once spaBuff reaches 1.
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				// Writing 1 turns a stored 0 or negative level into 1; no branch raises the level.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				// Base damage doubles from level 1, so unitLevel 0 and no buff give 200.
				entity.getPersistentData().m_128347_("damage", 200 + (200 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((200 + (200 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1300);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage", 400 + (400 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((400 + (400 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage", 600 + (600 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((600 + (600 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage", 900 + (900 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((900 + (900 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage", 1200 + (1200 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((1200 + (1200 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 7500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage", 2000 + (2000 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((2000 + (2000 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				// Level 7 sets the last price; level 8 below writes none, so the stored upCost
				// stays at 10000 if level 7 was computed before.
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				// Level 8 is the top branch; with unitLevel 0 and damageBuff 0 damage is exactly
				// 2500.
				entity.getPersistentData().m_128347_("damage", 2500 + (2500 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((2500 + (2500 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
