/*
 * Recomputes a Breeze unit's combat stats from its upgrade tier and stores them back into the
 * entity's persistent data. The single static method picks a branch by the stored level (1 to 9).
 * It scales that tier's base damage by unitLevel and damageBuff, scales range and seconds per
 * attack by their buffs, and writes the next tier's cost. Every value is rebuilt from constants on
 * each call rather than accumulated, so the unitLevel and buff values present at call time decide
 * the result.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.BreezeUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpBreezeProcedure {
	// Sets damage, range, seconds per attack and next upgrade cost for the unit's current level
	public static void execute(Entity entity) {
		// A null entity ends the call with no changes.
		if (entity == null)
			return;
		// Any entity that is not a Breeze unit is left untouched, so calling this on another unit
		// type does nothing.
		if (entity instanceof BreezeUnitEntity) {
			// Levels at or below 1, including 0 or negative values, fall into the first tier. This
			// is the only branch that writes level, and it normalizes it to 1. The other branches
			// read level as given, so it must already hold the target tier before the call.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage works out to base × (1 + 0.1 × unitLevel) × (1 + damageBuff). For
				// example, base 300 with unitLevel 2 and damageBuff 0.5 gives 300 + 60 = 360, then
				// 360 + 180 = 540; the result is not rounded.
				entity.getPersistentData().m_128347_("damage",
						300 + (300 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((300 + (300 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				// Range grows in proportion to rangeBuff, so 8 with rangeBuff 0.25 gives 10. The
				// base stays at 8 for every tier in this method.
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				// Seconds per attack shrink as spaBuff grows, so a larger buff means faster
				// attacks: 2 with spaBuff 0.25 gives 1.5.
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("level", 1);
				// upCost holds the price of reaching the next tier, not the current one, so 1500
				// is what tier 2 costs.
				entity.getPersistentData().m_128347_("upCost", 1500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				// Tier 2 doubles the base damage to 600; with unitLevel 0 and damageBuff 0 the
				// stored damage is exactly 600.
				entity.getPersistentData().m_128347_("damage",
						600 + (600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((600 + (600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				// Tiers 2 to 9 use the same formulas as tier 1 and differ only in base damage,
				// cost and, from tier 4 on, the attack interval.
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						1200 + (1200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((1200 + (1200 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage",
						1500 + (1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((1500 + (1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				// From tier 4 on, the base seconds per attack drop from 2 to 1.5, so spaBuff 0.2
				// now gives 1.2 instead of 1.6.
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 8500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage",
						2800 + (2800 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((2800 + (2800 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage",
						4000 + (4000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((4000 + (4000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 12500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage",
						5500 + (5500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((5500 + (5500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 15000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				entity.getPersistentData().m_128347_("damage",
						8000 + (8000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((8000 + (8000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 20000);
			} else if (entity.getPersistentData().m_128459_("level") == 9) {
				entity.getPersistentData().m_128347_("damage",
						12000 + (12000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((12000 + (12000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 1.5 - (1.5 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
