/*
 * Recomputes a wolf unit's stats from the "level" stored in its persistent data and writes them
 * back to that data, with the price of the next upgrade. The formulas also read "unitLevel",
 * "damageBuff", "rangeBuff" and "spaBuff" from the same data. The level itself is never raised
 * here; it is only set to 1 when it is 1 or lower.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.WolfUnitEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class UpWolfProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities of any other type pass through unchanged.
		if (entity instanceof WolfUnitEntity) {
			// A level of 1 or lower, 0 included, lands here; a level outside 1 to 7, or one that
			// is not a whole number such as 2.5, matches no branch and leaves every stored stat as
			// it was.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + unitLevel × 0.1) × (1 + damageBuff), with base 20 here;
				// unitLevel 3 and damageBuff 0.5 give 20 + 6 = 26, plus 26 × 0.5 = 13, so 39.
				entity.getPersistentData().m_128347_("damage", 20 + (20 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((20 + (20 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				// Range is 7 × (1 + rangeBuff), so a rangeBuff of 0.2 gives 8.4.
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				// spa falls as spaBuff rises, 2 × (1 − spaBuff): 0.25 gives 1.5, and a spaBuff of
				// 1 or more gives 0 or less.
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				// Writing 1 back turns a stored 0 or negative level into 1.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 500);
				// wolfBuff is written only at levels 1 and 4; other levels keep the last stored
				// value.
				entity.getPersistentData().m_128347_("wolfBuff", 10);
				if (entity instanceof LivingEntity) {
					// The 0.5 is applied only when the entity has the f_22276_ attribute; a null
					// lookup skips it.
					AttributeInstance _ai = ((LivingEntity) entity).m_21051_(Attributes.f_22276_);
					if (_ai != null)
						_ai.m_22100_(0.5);
				}
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				// Same formulas as level 1 with base damage 28; level and wolfBuff stay as stored.
				entity.getPersistentData().m_128347_("damage", 28 + (28 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((28 + (28 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 800);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage", 35 + (35 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((35 + (35 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1000);
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData().m_128347_("damage", 48 + (48 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((48 + (48 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1350);
				// Level 4 raises wolfBuff to 20 and switches the texture to wolf_full2.
				entity.getPersistentData().m_128347_("wolfBuff", 20);
				if (entity instanceof WolfUnitEntity) {
					((WolfUnitEntity) entity).setTexture("wolf_full2");
				}
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData().m_128347_("damage", 56 + (56 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((56 + (56 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 1600);
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				entity.getPersistentData().m_128347_("damage", 70 + (70 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((70 + (70 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				// The top level writes no upCost, so whatever upCost was stored before stays in
				// place.
				entity.getPersistentData().m_128347_("damage", 90 + (90 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1
						+ ((90 + (90 * entity.getPersistentData().m_128459_("unitLevel")) * 0.1) * entity.getPersistentData().m_128459_("damageBuff")));
				entity.getPersistentData().m_128347_("range", 7 + (7 * entity.getPersistentData().m_128459_("rangeBuff")));
				entity.getPersistentData().m_128347_("spa", 2 - (2 * entity.getPersistentData().m_128459_("spaBuff")));
			}
		}
	}
}
