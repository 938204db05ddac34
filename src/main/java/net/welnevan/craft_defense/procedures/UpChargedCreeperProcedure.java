/*
 * Rebuilds a Charged Creeper unit's damage, range and attack interval from its stored tier (1 to
 * 9), and writes them with the next tier's cost into the entity's persistent data. Damage uses the
 * same scaling by unitLevel and damageBuff as the other unit procedures. Here, though, range is
 * the stat that grows with tier (base 6, 8, 10, then 12), while the base interval stays at 6 for
 * every tier. Values are recomputed from constants on each call, so the buffs and unitLevel
 * present at call time decide the outcome.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.ChargedCreeperUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpChargedCreeperProcedure {
	// Sets damage, range, seconds per attack and next upgrade cost for the unit's current level
	public static void execute(Entity entity) {
		// A null entity leaves the call with nothing written.
		if (entity == null)
			return;
		// A different entity type makes the call a no-op.
		if (entity instanceof ChargedCreeperUnitEntity) {
			// This first-tier branch also catches level 0 or below and stores level 1; it is the
			// only branch that writes level.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// For example, base 1500 with unitLevel 1 and damageBuff 0 gives 1500 + 150 =
				// 1650, and the buff term adds nothing.
				entity.getPersistentData().m_128347_("damage",
						1500 + (1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((1500 + (1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				// Range is base × (1 + rangeBuff); here 6 with rangeBuff 0.5 gives 9.
				entity.getPersistentData().m_128347_("range", 6 + (6 * entity.getPersistentData().m_128459_("rangeBuff")));
				// The interval base of 6 is the same at every tier, so only spaBuff speeds this
				// unit up: spaBuff 0.5 gives 3.
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("level", 1);
				// upCost is the price of the next tier, so 2000 is what tier 2 costs.
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage",
						3500 + (3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((3500 + (3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 6 + (6 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						5000 + (5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((5000 + (5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				// Tier 3 is the first range increase, raising the base from 6 to 8.
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage",
						6500 + (6500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((6500 + (6500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 8 + (8 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 8500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage",
						8000 + (8000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((8000 + (8000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				// Tier 5 raises the base range to 10, so rangeBuff 0.5 now gives 15.
				entity.getPersistentData().m_128347_("range", 10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage",
						10000 + (10000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((10000 + (10000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 12500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData().m_128347_("damage",
						12500 + (12500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((12500 + (12500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 10 + (10 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 15000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				entity.getPersistentData().m_128347_("damage",
						15000 + (15000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((15000 + (15000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				// Tier 8 raises the base range to 12, the largest in this method.
				entity.getPersistentData().m_128347_("range", 12 + (12 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 20000);
			} else if (entity.getPersistentData().m_128459_("level") == 9) {
				entity.getPersistentData().m_128347_("damage",
						20000 + (20000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
								+ ((20000 + (20000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 12 + (12 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 6 - (6 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
