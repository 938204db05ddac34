/*
 * Recomputes a skeleton unit's damage, range, spa and upCost entries from the level and buff
 * values in its persistent data, using the same formulas as the ravager procedure with skeleton
 * bases. Levels run from 1 to 7: base damage climbs from 22 to 240, the range base stays 7, and
 * the spa base drops from 2.5 to 2 at level 4.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpSkeletonProcedure {
	public static void execute(Entity entity) {
		// Entities that are null or not a SkeletonUnitEntity return without any change.
		if (entity == null)
			return;
		if (entity instanceof SkeletonUnitEntity) {
			// A level at or below 1 is handled as level 1 and is rewritten to 1 further down.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage equals base × (1 + 0.1 × unitLevel) × (1 + damageBuff); with base 22,
				// unitLevel 10 and damageBuff 0.5 that is 22 + 22 = 44, plus 44 × 0.5 = 22, giving
				// 66.
				entity.getPersistentData()
						.m_128347_("damage", 22 + 22 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (22 + 22 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				// Range is 7 × (1 + rangeBuff) at every level, so rangeBuff 0.5 gives 10.5.
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				// For levels 1 to 3, spa is 2.5 × (1 − spaBuff), so spaBuff 0.2 gives 2.0.
				entity.getPersistentData()
						.m_128347_("spa", 2.5 - 2.5 * entity.getPersistentData().m_128459_("spaBuff"));
				// Only this branch writes level, so values below 1 are lifted to 1 and higher ones
				// stay as they were.
				entity.getPersistentData().m_128347_("level", 1);
				// upCost steps through 500, 800, 1000, 1350, 1600 and 2000 for levels 1 to 6.
				entity.getPersistentData().m_128347_("upCost", 500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData()
						.m_128347_("damage", 40 + 40 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (40 + 40 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData()
						.m_128347_("spa", 2.5 - 2.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData()
						.m_128347_("damage", 64 + 64 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (64 + 64 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData()
						.m_128347_("spa", 2.5 - 2.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData()
						.m_128347_("damage", 96 + 96 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (96 + 96 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				// From level 4 the spa base drops to 2, so the same spaBuff of 0.2 now gives 1.6.
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1350);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData()
						.m_128347_("damage", 120 + 120 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (120 + 120 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1600);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData()
						.m_128347_("damage", 180 + 180 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (180 + 180 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				// Level 7 is the final branch and sets no upCost, leaving the stored value; levels
				// above 7, or non-whole levels, match no branch and nothing is written.
				entity.getPersistentData()
						.m_128347_("damage", 240 + 240 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (240 + 240 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
			}
		}
	}
}
