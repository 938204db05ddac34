/*
 * Recomputes a polar bear unit's stats from the 'level' in its persistent data and writes
 * 'damage', 'range', 'spa' and 'upCost' back into it. The one static method picks one of nine
 * tiers by level. Each tier multiplies its own base damage by 'unitLevel' and 'damageBuff' terms,
 * while range (base 5) and 'spa' (base 2) keep the same bases at every tier and vary only with
 * 'rangeBuff' and 'spaBuff'. The level is never advanced here, except that a level of 1 or lower
 * is set to 1.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.PolarBearUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpPolarBearProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities of other types, like null ones, pass through with their data unchanged.
		if (entity instanceof PolarBearUnitEntity) {
			// Levels at or below 1, including 0 and negative values, fall into the first tier and
			// are normalized to 1 below.
			if ((entity.getPersistentData().m_128459_("level")) <= 1) {
				// Damage is 500 times (1 + 0.1 times unitLevel) times (1 + damageBuff): unitLevel
				// 2 and damageBuff 0.5 give 500 + 100 = 600, then 600 + 300 = 900.
				entity.getPersistentData().m_128347_("damage", 500 + 500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (500 + 500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				// rangeBuff adds a fraction of the base range of 5: rangeBuff 0.2 gives 5 + 1 = 6.
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				// spaBuff removes a fraction of the base 2: spaBuff 0.1 gives 1.8, and 1 or more
				// drives spa to 0 or below.
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				// The only write to level; every higher tier reads the level and never changes it.
				entity.getPersistentData().m_128347_("level", 1);
				// upCost climbs per tier, from 1500 here to 20000 at level 8.
				entity.getPersistentData().m_128347_("upCost", 1500);
			} else if ((entity.getPersistentData().m_128459_("level")) == 2) {
				entity.getPersistentData().m_128347_("damage", 850 + 850 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (850 + 850 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 3) {
				entity.getPersistentData().m_128347_("damage", 1500 + 1500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (1500 + 1500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 4) {
				entity.getPersistentData().m_128347_("damage", 2000 + 2000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (2000 + 2000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 8500);
			} else if ((entity.getPersistentData().m_128459_("level")) == 5) {
				entity.getPersistentData().m_128347_("damage", 3500 + 3500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (3500 + 3500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 6) {
				entity.getPersistentData().m_128347_("damage", 5000 + 5000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (5000 + 5000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 12500);
			} else if ((entity.getPersistentData().m_128459_("level")) == 7) {
				entity.getPersistentData().m_128347_("damage", 7000 + 7000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (7000 + 7000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 15000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 8) {
				entity.getPersistentData().m_128347_("damage", 12000 + 12000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (12000 + 12000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 20000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 9) {
				// With unitLevel 10 the first two terms reach 16000 + 16000 = 32000 before
				// damageBuff scales them further.
				entity.getPersistentData().m_128347_("damage", 16000 + 16000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (16000 + 16000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 5 + 5 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
