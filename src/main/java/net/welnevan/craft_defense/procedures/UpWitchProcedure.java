/*
 * Recomputes a Witch unit's "damage", "range", "spa" and "upCost" in its persistent data from its
 * "level" entry, for levels 1 to 7. Damage scales a per-level base by "unitLevel" and
 * "damageBuff". Range uses a base of 7 that rises to 10 at level 6 and 12 at level 7 before the
 * "rangeBuff" scaling, while spa keeps a base of 2 reduced by "spaBuff". Other entity types, and
 * level values outside the matched ones, leave the data unchanged, and "level" is only written
 * when it is 1 or below.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.WitchUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpWitchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof WitchUnitEntity) {
			// Zero or negative levels also take this branch and are set to 1.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// With unitLevel 3 and damageBuff 0.5 this gives 10 + 3 = 13, then 13 + 6.5 =
				// 19.5; the base then climbs through 20, 30, 40, 50, 70 and 100 in later tiers.
				entity.getPersistentData().m_128347_("damage",
						(10 + 10 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((10 + 10 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				// spaBuff 0.5 halves the 2 to 1, and a spaBuff of 1 or more gives 0 or less.
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage",
						(20 + 20 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((20 + 20 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						(30 + 30 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((30 + 30 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage",
						(40 + 40 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((40 + 40 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				// Levels 4, 5 and 6 all store the same upCost of 1350.
				entity.getPersistentData().m_128347_("upCost", 1350);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage",
						(50 + 50 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((50 + 50 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1350);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage",
						(70 + 70 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((70 + 70 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				// From level 6 the range base rises to 10, so rangeBuff 0.2 gives 12 instead of
				// the 8.4 of lower levels.
				entity.getPersistentData().m_128347_("range", 10 + 10 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1350);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				// Level 7 is the last matched tier and writes no upCost, so the previous value
				// stays; level 8 or any non-whole level changes nothing.
				entity.getPersistentData().m_128347_("damage",
						(100 + 100 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((100 + 100 * entity.getPersistentData().m_128459_("unitLevel") * 0.1))
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 12 + 12 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", (2 - 2 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
