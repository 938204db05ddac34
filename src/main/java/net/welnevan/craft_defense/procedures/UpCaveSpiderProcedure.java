/*
 * Recomputes a Cave Spider unit's stats from its stored tier, with one branch per tier from 1 to
 * 8. Each branch rebuilds damage from a fixed base scaled by unitLevel and damageBuff, range from
 * base 7 scaled by rangeBuff, and seconds per attack from a base scaled down by spaBuff. It then
 * stores the cost of the next tier. Nothing carries over between calls, so running it again with
 * unchanged buffs yields the same values.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.CaveSpiderUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpCaveSpiderProcedure {
	// Sets damage, range, seconds per attack and next upgrade cost for the unit's current level
	public static void execute(Entity entity) {
		// A null input returns before any data is touched.
		if (entity == null)
			return;
		// Only Cave Spider units are affected; any other entity passes through unchanged.
		if (entity instanceof CaveSpiderUnitEntity) {
			// A level of 1 or less is treated as the first tier and rewritten to exactly 1. This
			// is the only place this method changes level.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// For example, base 72 with unitLevel 5 and damageBuff 0.2 gives 72 + 36 = 108,
				// then 108 + 21.6 = 129.6; the value is stored unrounded.
				entity.getPersistentData().m_128347_("damage",
						72 + (72 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) + ((72 + (72 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				// Range is 7 × (1 + rangeBuff) at every tier, so only the buff changes it.
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				// With base 1 and spaBuff 0.1, the interval becomes 0.9.
				entity.getPersistentData().m_128347_("spa", 1 - (1 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				// Tier 2 roughly doubles base damage to 150 while keeping range and interval the
				// same as tier 1.
				entity.getPersistentData().m_128347_("damage",
						150 + (150 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) + ((150 + (150 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 1 - (1 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1300);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						280 + (280 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) + ((280 + (280 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				// From tier 3 the base interval halves to 0.5, so spaBuff 0.1 now gives 0.45.
				entity.getPersistentData().m_128347_("spa", 0.5 - (0.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage",
						350 + (350 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) + ((350 + (350 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 0.5 - (0.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage",
						450 + (450 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) + ((450 + (450 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 0.5 - (0.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage",
						600 + (600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) + ((600 + (600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 0.5 - (0.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 6000);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage",
						1000 + (1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) + ((1000 + (1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 0.5 - (0.5 * entity.getPersistentData().m_128459_("spaBuff")));
				// Tier 7's upCost of 10000 is the price of tier 8, the last tier this method
				// handles.
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				entity.getPersistentData().m_128347_("damage",
						1500 + (1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) + ((1500 + (1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 0.5 - (0.5 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
