/*
 * Recomputes an iron golem unit's combat stats from the tier stored under "level" in its
 * persistent data, writing damage, range, spa and upCost back into that same tag. Each tier picks
 * a base damage. The "unitLevel", "damageBuff", "rangeBuff" and "spaBuff" values already in the
 * tag then scale the results, so they must be set before the call for the stats to include them.
 * Levels 1 through 9 each have a branch. Any other value above 1 matches none of them and leaves
 * the tag unchanged.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.IronGolemUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpIronGolemProcedure {
	/**
	 * Returns at once for null or for any entity that is not an IronGolemUnitEntity, so callers
	 * may pass any entity without checking its type first.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof IronGolemUnitEntity) {
			// A level of 1 or below, including 0 and negative values, is treated as the first
			// tier. This is the only branch that writes "level", raising it to 1; later branches
			// never change it.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base * (1 + 0.1 * unitLevel) * (1 + damageBuff). With base 600,
				// unitLevel 5 and damageBuff 0.2, that is 600 + 300 = 900, plus 900 * 0.2 = 180,
				// giving 1080.
				entity.getPersistentData()
						.m_128347_("damage", 600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (600 + 600 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				// Range is 5 * (1 + rangeBuff) at every tier of this unit, so rangeBuff 0.2 gives
				// 6.
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				// spa falls as spaBuff grows, following 3 * (1 - spaBuff), so spaBuff 0.1 gives
				// 2.7. A spaBuff of 1 gives 0, and anything above 1 gives a negative value.
				entity.getPersistentData().m_128347_("spa",
						(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("level", 1);
				// upCost is replaced by the price tied to the current tier, rising through 1500,
				// 3000, 5000, 8500, 10000, 12500, 15000 and 20000 across tiers 1 to 8.
				entity.getPersistentData().m_128347_("upCost", 1500);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData()
						.m_128347_("damage", 1000 + 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (1000 + 1000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData()
						.m_128347_("damage", 1500 + 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (1500 + 1500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData()
						.m_128347_("damage", 2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (2000 + 2000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 8500);
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData()
						.m_128347_("damage", 3500 + 3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (3500 + 3500 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData()
						.m_128347_("damage", 5000 + 5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (5000 + 5000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 12500);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				entity.getPersistentData()
						.m_128347_("damage", 8000 + 8000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (8000 + 8000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(3d) - 3d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 15000);
			} else if (entity.getPersistentData().m_128459_("level") == 8) {
				entity.getPersistentData()
						.m_128347_("damage", 12000 + 12000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (12000 + 12000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				// From tier 8 on, the spa base rises from 3 to 4, so the same spaBuff yields a
				// larger value: spaBuff 0.1 now gives 3.6.
				entity.getPersistentData().m_128347_("spa",
						(4d) - 4d * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 20000);
			} else if (entity.getPersistentData().m_128459_("level") == 9) {
				// Base damage here is 16000, so with unitLevel 0 and damageBuff 0 the stored
				// damage is exactly 16000.
				entity.getPersistentData()
						.m_128347_("damage", 16000 + 16000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (16000 + 16000 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range",
						5d + 5d * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa",
						(4d) - 4d * entity.getPersistentData().m_128459_("spaBuff"));
			}
		}
	}
}
