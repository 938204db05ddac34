/*
 * Recomputes a magma cube unit's damage, range, spa and upCost in its persistent data from the
 * tier under "level". It uses the "unitLevel" and buff keys already stored in the same tag. Tiers
 * 1 through 8 have branches. A level above 1 that is not one of those whole numbers matches none
 * of them and leaves every key untouched.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.MagmaCubeUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpMagmaCubeProcedure {
	/**
	 * Null and non-MagmaCubeUnitEntity arguments return without touching any data.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof MagmaCubeUnitEntity) {
			// Levels of 1 or less, including 0 and negative values, fall into this branch and are
			// set to 1. No other branch writes level.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Base 90 is scaled by unitLevel and damageBuff: unitLevel 10 and damageBuff 0.5
				// give (90 + 90) * 1.5 = 270.
				entity.getPersistentData()
						.m_128347_("damage", 90 + 90 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (90 + 90 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				// The spa base is 2 at every tier of this unit, so spaBuff 0.25 gives 2 - 0.5 =
				// 1.5.
				entity.getPersistentData().m_128347_("spa",
						(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("level", 1);
				// upCost climbs through 800, 1300, 2000, 3500, 5000, 7500 and 10000 across tiers 1
				// to 7.
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData()
						.m_128347_("damage", 180 + 180 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (180 + 180 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1300);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				// Base damage doubles from tier 2 to tier 3, going from 180 to 360. Range stays 5
				// * (1 + rangeBuff) at every tier.
				entity.getPersistentData()
						.m_128347_("damage", 360 + 360 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (360 + 360 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData()
						.m_128347_("damage", 600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData()
						.m_128347_("damage", 900 + 900 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (900 + 900 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData()
						.m_128347_("damage", 1200 + 1200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (1200 + 1200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 7500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData()
						.m_128347_("damage", 1800 + 1800 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (1800 + 1800 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				// Base damage here is 2700, so with unitLevel 0 and no damageBuff the stored
				// damage is 2700.
				entity.getPersistentData()
						.m_128347_("damage", 2700 + 2700 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (2700 + 2700 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(2d) - 2d * entity.getPersistentData().m_128459_("spaBuff"));
			}
		}
	}
}
