/*
 * Recomputes a spider unit's stats from its persistent data by tier of the stored 'level', using
 * the same damage, range, 'spa' and 'upCost' formulas as the other unit procedures but with its
 * own base numbers. Only SpiderUnitEntity instances are changed, and tiers run from 1 to 7.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.SpiderUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpSpiderProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SpiderUnitEntity) {
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + 0.1 × unitLevel) × (1 + damageBuff); base 10 with
				// unitLevel 5 and damageBuff 0 gives 10 + 5 = 15.
				entity.getPersistentData().m_128347_("damage",
						10 + 10 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (10 + 10 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				// The 'spa' value is base × (1 − spaBuff); with base 1, spaBuff 0.25 leaves 0.75.
				entity.getPersistentData().m_128347_("spa", 1 - 1 * entity.getPersistentData().m_128459_("spaBuff"));
				// Only this tier writes 'level', lifting zero or negative values to 1.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage",
						18 + 18 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (18 + 18 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 1 - 1 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						26 + 26 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (26 + 26 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				// From tier 3 the 'spa' base halves to 0.5, then drops to 0.33 at tier 6 and 0.25
				// at tier 7, so later tiers gain speed rather than damage.
				entity.getPersistentData().m_128347_("spa", 0.5 - 0.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage",
						34 + 34 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (34 + 34 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 0.5 - 0.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1350);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage",
						42 + 42 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (42 + 42 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 0.5 - 0.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1600);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				// Tier 6 keeps the damage base of 42 from tier 5 and improves only 'spa'; tier 7
				// keeps 42 again.
				entity.getPersistentData().m_128347_("damage",
						42 + 42 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (42 + 42 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 0.33 - 0.33 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else {
				if (entity.getPersistentData().m_128459_("level") == 7) {
					entity.getPersistentData().m_128347_("damage",
							42 + 42 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (42 + 42 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					// Tier 7 shortens the range base from 5 to 4 and writes no 'upCost', so the
					// last value written stays; levels above 7, or between whole numbers, match no
					// branch and change nothing.
					entity.getPersistentData().m_128347_("range", 4 + 4 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 0.25 - 0.25 * entity.getPersistentData().m_128459_("spaBuff"));
				}
			}
		}
	}
}
