/*
 * Recomputes a ravager unit's combat stats from the level held in its persistent data and stores
 * them back under damage, range, spa and upCost. Each level picks a fixed base damage and cost,
 * and the unitLevel, damageBuff, rangeBuff and spaBuff entries already in the same data scale
 * those bases. The method reads and writes only that data, so level and the buffs must be set
 * before it is called. Apart from lifting a level of 1 or below to 1, it never changes level.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.RavagerUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpRavagerProcedure {
	public static void execute(Entity entity) {
		// Null entities and anything that is not a RavagerUnitEntity return with nothing written.
		if (entity == null)
			return;
		if (entity instanceof RavagerUnitEntity) {
			// Any level of 1 or below, such as 0 or a negative value, is treated as the first
			// level.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + 0.1 × unitLevel) × (1 + damageBuff), written out as a sum;
				// with unitLevel 5 and damageBuff 0.2 that is 600 + 300 = 900, plus 900 × 0.2 =
				// 180, giving 1080.
				entity.getPersistentData().m_128347_("damage", 600
						+ 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (600
								+ 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				// Range is the base times (1 + rangeBuff), so rangeBuff 0.4 turns a base of 5 into
				// 7.
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				// spa falls as spaBuff rises, 3 − 3 × spaBuff: spaBuff 0.2 gives 2.4 and spaBuff 1
				// gives 0, and nothing here bounds the result.
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
				// Only this branch writes level, so values below 1 become 1 while higher levels
				// are left as found.
				entity.getPersistentData().m_128347_("level", 1);
				// upCost grows with each level: 1500 here, then 3000, 5000, 8500, 10000, 12500,
				// 15000 and 20000 for levels 2 to 8.
				entity.getPersistentData().m_128347_("upCost", 1500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage", 1000
						+ 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (1000
								+ 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage", 1500
						+ 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (1500
								+ 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage", 2000
						+ 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (2000
								+ 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 8500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage", 3500
						+ 3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (3500
								+ 3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage", 5000
						+ 5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (5000
								+ 5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 12500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage", 7000
						+ 7000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (7000
								+ 7000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 15000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				entity.getPersistentData().m_128347_("damage", 10000
						+ 10000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (10000
								+ 10000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				// From level 8 the range base rises from 5 to 7, and at level 9 to 8, while the
				// spa base stays at 3 for every level.
				entity.getPersistentData().m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 20000);
			} else if (entity.getPersistentData().m_128459_("level") == 9) {
				// Level 9 is the last branch and writes no upCost, so whatever upCost was stored
				// before remains; a level above 9, or a non-whole level such as 2.5, matches no
				// branch and nothing is written.
				entity.getPersistentData().m_128347_("damage", 13000
						+ 13000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1 + (13000
								+ 13000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 8 + 8 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * entity.getPersistentData().m_128459_("spaBuff"));
			}
		}
	}
}
