/*
 * Recomputes a slime unit's damage, range, spa and upCost entries from the level and buff values
 * in its persistent data. For each level it also passes a fixed number to m_22100_ on the entity's
 * f_22276_ attribute, rising through 0.5, 0.6, 0.7, 0.8, 1, 1.2 and 1.5 for levels 1 to 7. Damage,
 * range and spa follow the same formulas as the ravager and skeleton procedures, with slime bases,
 * and the spa base drops from 2.5 to 2 at level 4.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.SlimeUnitEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class UpSlimeProcedure {
	public static void execute(Entity entity) {
		// Null entities and anything other than a SlimeUnitEntity are left untouched, both their
		// data and their attribute.
		if (entity == null)
			return;
		if (entity instanceof SlimeUnitEntity) {
			// A level of 1 or below is treated as level 1, and this is the only branch that writes
			// level, lifting values below 1 to 1.
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + 0.1 × unitLevel) × (1 + damageBuff); base 20 with
				// unitLevel 5 and damageBuff 0.1 gives 20 + 10 = 30, plus 30 × 0.1 = 3, so 33.
				entity.getPersistentData()
						.m_128347_("damage", 20 + 20 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (20 + 20 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				// spa is 2.5 × (1 − spaBuff) through level 3, so spaBuff 0.2 gives 2.0 here.
				entity.getPersistentData()
						.m_128347_("spa", 2.5 - 2.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("level", 1);
				// upCost steps through 500, 800, 1000, 1350, 1600 and 2000 for levels 1 to 6.
				entity.getPersistentData().m_128347_("upCost", 500);
				// The attribute step runs only when the entity is a LivingEntity and m_22171_ on
				// its m_21204_ set reports f_22276_; otherwise the stats for the level are still
				// written and the attribute is skipped. The cast inside refers to the same object
				// as _livEnt.
				if (entity instanceof LivingEntity _livEnt) {
					if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(0.5);
					}
				}
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData()
						.m_128347_("damage", 28 + 28 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (28 + 28 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData()
						.m_128347_("spa", 2.5 - 2.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 800);
				if (entity instanceof LivingEntity _livEnt) {
					if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(0.6);
					}
				}
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData()
						.m_128347_("damage", 35 + 35 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (35 + 35 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData()
						.m_128347_("spa", 2.5 - 2.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1000);
				if (entity instanceof LivingEntity _livEnt) {
					if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(0.7);
					}
				}
			} else if (entity.getPersistentData().m_128459_("level") == 4) {
				entity.getPersistentData()
						.m_128347_("damage", 48 + 48 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (48 + 48 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				// From level 4 the spa base drops from 2.5 to 2, so spaBuff 0.2 now gives 1.6.
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1350);
				if (entity instanceof LivingEntity _livEnt) {
					if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(0.8);
					}
				}
			} else if (entity.getPersistentData().m_128459_("level") == 5) {
				entity.getPersistentData()
						.m_128347_("damage", 56 + 56 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (56 + 56 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 1600);
				if (entity instanceof LivingEntity _livEnt) {
					if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1);
					}
				}
			} else if (entity.getPersistentData().m_128459_("level") == 6) {
				// Base damage keeps rising by level, 20, 28, 35, 48, 56, 70 and 90, while the
				// range base stays 7 throughout.
				entity.getPersistentData()
						.m_128347_("damage", 70 + 70 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (70 + 70 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				if (entity instanceof LivingEntity _livEnt) {
					if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1.2);
					}
				}
				entity.getPersistentData().m_128347_("upCost", 2000);
			} else if (entity.getPersistentData().m_128459_("level") == 7) {
				// Level 7 is the last branch and writes no upCost, so the previously stored cost
				// stays; a level above 7, or a non-whole level, matches no branch and leaves both
				// the data and the attribute unchanged.
				if (entity instanceof LivingEntity _livEnt) {
					if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1.5);
					}
				}
				entity.getPersistentData()
						.m_128347_("damage", 90 + 90 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (90 + 90 * entity.getPersistentData().m_128459_("unitLevel") * 0.1)
										* entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData()
						.m_128347_("range", 7 + 7 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
			}
		}
	}
}
