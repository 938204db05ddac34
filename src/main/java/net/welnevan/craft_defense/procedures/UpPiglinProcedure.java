/*
 * Recomputes a piglin unit's damage, range, spa and upCost in its persistent data from the tier
 * under "level". It reads "unitLevel" and the buff keys from the same tag. Invalid input returns
 * early instead of nesting the tier checks. The range and spa bases shift between tiers rather
 * than staying fixed. Tiers 1 through 8 have branches, and any other value above 1 changes
 * nothing.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.PiglinUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpPiglinProcedure {

	public static void execute(Entity entity) {
		// Null input returns before any data is read.
		if (entity == null) {
			return;
		}

		// Any entity that is not a PiglinUnitEntity is left unchanged.
		if (!(entity instanceof PiglinUnitEntity)) {
			return;
		}
		// Values of 1 or below, including 0 and negative values, are raised to 1 here. No other
		// branch writes level.
		if (entity.getPersistentData().m_128459_("level") <= 1) {
			// With base 150, unitLevel 2 and damageBuff 0.1, damage is 150 + 30 = 180, then 180 *
			// 0.1 = 18 more, giving 198.
			entity.getPersistentData()
					.m_128347_("damage", 150 + 150 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
							+ (150 + 150 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
									* entity.getPersistentData().m_128459_("damageBuff"));
			entity.getPersistentData().m_128347_("range",
					5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
			entity.getPersistentData().m_128347_("spa",
					(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
			entity.getPersistentData().m_128347_("level", 1);
			// upCost runs through 800, 1300, 2000, 3500, 5000, 7500 and 10000 for tiers 1 to 7.
			entity.getPersistentData().m_128347_("upCost", 800);
		} else if (entity.getPersistentData().m_128459_("level") == 2) {
			entity.getPersistentData()
					.m_128347_("damage", 300 + 300 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
							+ (300 + 300 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
									* entity.getPersistentData().m_128459_("damageBuff"));
			entity.getPersistentData().m_128347_("range",
					5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
			entity.getPersistentData().m_128347_("spa",
					(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
			entity.getPersistentData().m_128347_("upCost", 1300);
		} else if (entity.getPersistentData().m_128459_("level") == 3) {
			entity.getPersistentData()
					.m_128347_("damage", 600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
							+ (600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
									* entity.getPersistentData().m_128459_("damageBuff"));
			entity.getPersistentData().m_128347_("range",
					5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
			entity.getPersistentData().m_128347_("spa",
					(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
			entity.getPersistentData().m_128347_("upCost", 2000);
		} else if (entity.getPersistentData().m_128459_("level") == 4) {
			entity.getPersistentData()
					.m_128347_("damage", 1000 + 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
							+ (1000 + 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
									* entity.getPersistentData().m_128459_("damageBuff"));
			entity.getPersistentData().m_128347_("range",
					5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
			entity.getPersistentData().m_128347_("spa",
					(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
			entity.getPersistentData().m_128347_("upCost", 3500);
		} else if (entity.getPersistentData().m_128459_("level") == 5) {
			entity.getPersistentData()
					.m_128347_("damage", 1500 + 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
							+ (1500 + 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
									* entity.getPersistentData().m_128459_("damageBuff"));
			// Tiers 5 and 6 widen the range base from 5 to 7, so rangeBuff 0.2 gives 8.4 instead
			// of 6.
			entity.getPersistentData().m_128347_("range",
					7d + 7d * entity.getPersistentData().m_128459_("rangeBuff"));
			entity.getPersistentData().m_128347_("spa",
					(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
			entity.getPersistentData().m_128347_("upCost", 5000);
		} else if (entity.getPersistentData().m_128459_("level") == 6) {
			entity.getPersistentData()
					.m_128347_("damage", 2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
							+ (2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
									* entity.getPersistentData().m_128459_("damageBuff"));
			entity.getPersistentData().m_128347_("range",
					7d + 7d * entity.getPersistentData().m_128459_("rangeBuff"));
			entity.getPersistentData().m_128347_("spa",
					(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
			entity.getPersistentData().m_128347_("upCost", 7500);
		} else if (entity.getPersistentData().m_128459_("level") == 7) {
			// Tier 7 keeps the base damage of 2000 from tier 6, but drops the range base back to 5
			// and the spa base to 2.
			entity.getPersistentData()
					.m_128347_("damage", 2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
							+ (2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
									* entity.getPersistentData().m_128459_("damageBuff"));
			entity.getPersistentData().m_128347_("range",
					5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
			entity.getPersistentData().m_128347_("spa",
					(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
			entity.getPersistentData().m_128347_("upCost", 10000);
		} else if (entity.getPersistentData().m_128459_("level") == 8) {
			entity.getPersistentData()
					.m_128347_("damage", 2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
							+ (2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
									* entity.getPersistentData().m_128459_("damageBuff"));
			// The final tier uses the shortest range base, 4, and the smallest spa base, 1. For
			// example, spaBuff 0.1 gives an spa of 0.9.
			entity.getPersistentData().m_128347_("range",
					4d + 4d * entity.getPersistentData().m_128459_("rangeBuff"));
			entity.getPersistentData().m_128347_("spa",
					(1d) - 1d * entity.getPersistentData().m_128459_("spaBuff"));
		}
	}

}
