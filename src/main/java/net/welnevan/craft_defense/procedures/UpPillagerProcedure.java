/*
 * Recomputes a pillager unit's stats from the 'level' held in its persistent data and writes
 * 'damage', 'range', 'spa' and 'upCost' back into that same data. The single static method picks
 * one of eight tiers by level. Each tier scales a base damage by 'unitLevel' and 'damageBuff', a
 * base range of 7 by 'rangeBuff', and a base 'spa' of 2 down by 'spaBuff'. No output key is also
 * an input, so repeated calls with unchanged inputs give the same result.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.PillagerUnitEntity;
import net.minecraft.world.entity.Entity;

public class UpPillagerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any entity that is not a PillagerUnitEntity, like a null one, is left untouched, so
		// callers may pass arbitrary entities.
		if (entity instanceof PillagerUnitEntity) {
			// A stored level of 1, 0 or anything lower takes the first tier, which also writes
			// level 1 so later calls hit an exact tier value.
			if ((entity.getPersistentData().m_128459_("level")) <= 1) {
				// Damage is base times (1 + 0.1 times unitLevel) times (1 + damageBuff): with
				// unitLevel 3 and damageBuff 0.2, 100 + 30 = 130, plus 130 times 0.2 = 26, gives
				// 156.
				entity.getPersistentData().m_128347_("damage", 100 + 100 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (100 + 100 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				// Range is 7 raised by the fraction in rangeBuff, so rangeBuff 0.5 gives 10.5; the
				// base of 7 is the same at every tier.
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				// spa shrinks as spaBuff grows: spaBuff 0.25 gives 2 - 0.5 = 1.5, and a spaBuff of
				// 1 or more gives 0 or less.
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				// Only this branch writes level; the other tiers read it and leave it as is, so a
				// new level must be stored before this call for its stats to apply.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if ((entity.getPersistentData().m_128459_("level")) == 2) {
				// Same formula on a base of 200: with unitLevel 0 and damageBuff 0, damage is
				// exactly 200.
				entity.getPersistentData().m_128347_("damage", 200 + 200 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (200 + 200 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1300);
			} else if ((entity.getPersistentData().m_128459_("level")) == 3) {
				entity.getPersistentData().m_128347_("damage", 400 + 400 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (400 + 400 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 4) {
				entity.getPersistentData().m_128347_("damage", 600 + 600 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (600 + 600 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 3500);
			} else if ((entity.getPersistentData().m_128459_("level")) == 5) {
				entity.getPersistentData().m_128347_("damage", 900 + 900 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (900 + 900 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 5000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 6) {
				entity.getPersistentData().m_128347_("damage", 1200 + 1200 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (1200 + 1200 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 7500);
			} else if ((entity.getPersistentData().m_128459_("level")) == 7) {
				entity.getPersistentData().m_128347_("damage", 2000 + 2000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (2000 + 2000 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 10000);
			} else if ((entity.getPersistentData().m_128459_("level")) == 8) {
				// Level 8 is the top tier and writes no upCost, so whatever upCost was stored
				// earlier stays in the data.
				entity.getPersistentData().m_128347_("damage", 2500 + 2500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1 + (2500 + 2500 * (entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * (entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + 7 * (entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * (entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
