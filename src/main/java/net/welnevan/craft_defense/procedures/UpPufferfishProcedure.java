/*
 * Recomputes a pufferfish unit's stats from the 'level' in its persistent data and stores
 * 'damage', 'range', 'spa' and 'upCost' back there. The one static method chooses one of eight
 * tiers by level. Damage grows with both tier and 'unitLevel' and is then scaled by 'damageBuff'.
 * 'spa' uses a base of 3 reduced by 'spaBuff', and range has a base of 5 through level 4 and 7
 * from level 5 on, scaled by 'rangeBuff'. Outputs never feed back into inputs, so calling it twice
 * gives the same values.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.PufferfishUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpPufferfishProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only PufferfishUnitEntity instances are touched; anything else, like null, returns with
		// no writes.
		if (entity instanceof PufferfishUnitEntity) {
			// Any level of 1 or below lands here, and the branch rewrites level as 1.
			if ((entity.getPersistentData().m_128459_("level")) <= 1) {
				// Damage follows base times (1 + 0.1 times unitLevel) times (1 + damageBuff):
				// unitLevel 5 and damageBuff 0.1 give 70 + 35 = 105, plus 10.5, for 115.5.
				entity.getPersistentData().m_128347_("damage", 70 + 70 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (70 + 70 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				// spa starts from 3: spaBuff 0.2 gives 3 - 0.6 = 2.4, and spaBuff of 1 or more
				// gives 0 or a negative value.
				entity.getPersistentData().m_128347_("spa", 3 - 3 * (entity.getPersistentData().m_128459_("spaBuff")));
				// No other tier writes level, so a higher level must already be stored for the
				// later tiers to apply.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if ((entity.getPersistentData().m_128459_("level")) == 2) {
				entity.getPersistentData().m_128347_("damage", 140 + 140 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (140 + 140 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1300);
			} else if ((entity.getPersistentData().m_128459_("level")) == 3) {
				entity.getPersistentData().m_128347_("damage", 300 + 300 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (300 + 300 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 4) {
				entity.getPersistentData().m_128347_("damage", 500 + 500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (500 + 500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if ((entity.getPersistentData().m_128459_("level")) == 5) {
				entity.getPersistentData().m_128347_("damage", 750 + 750 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (750 + 750 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				// From this tier on the base range is 7 rather than 5: rangeBuff 0.5 gives 10.5
				// instead of 7.5.
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 6) {
				entity.getPersistentData().m_128347_("damage", 1000 + 1000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (1000 + 1000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 7500);
			} else if ((entity.getPersistentData().m_128459_("level")) == 7) {
				entity.getPersistentData().m_128347_("damage", 2000 + 2000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (2000 + 2000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 8) {
				entity.getPersistentData().m_128347_("damage", 2500 + 2500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (2500 + 2500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 3 - 3 * (entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
