/*
 * Recomputes a Steve unit's stats from its persistent data by tier of the stored 'level', writing
 * 'damage', 'range', 'spa' and 'upCost' with the same formulas as the other unit procedures, and
 * switches the entity's texture at tiers 3 and 5. Unlike the others, the last branch is
 * open-ended, so every level of 6 or more gets the tier-6 stats.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.SteveEntity;
import net.minecraft.world.entity.Entity;

public class UpSteveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SteveEntity) {
			if (entity.getPersistentData().m_128459_("level") <= 1) {
				// Damage is base × (1 + 0.1 × unitLevel) × (1 + damageBuff): base 6 with unitLevel
				// 10 and damageBuff 0 gives 6 + 6 = 12.
				entity.getPersistentData().m_128347_("damage",
						6 + 6 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (6 + 6 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				// Only this tier writes 'level', lifting zero or negative values to 1.
				entity.getPersistentData().m_128347_("level", 1);
				entity.getPersistentData().m_128347_("upCost", 350);
			} else if (entity.getPersistentData().m_128459_("level") == 2) {
				entity.getPersistentData().m_128347_("damage",
						12 + 12 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (12 + 12 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				entity.getPersistentData().m_128347_("spa", 2 - 2 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 500);
			} else if (entity.getPersistentData().m_128459_("level") == 3) {
				entity.getPersistentData().m_128347_("damage",
						17 + 17 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
								+ (17 + 17 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
				entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
				// The 'spa' base drops from 2 to 1.5 here and stays there for all later tiers.
				entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
				entity.getPersistentData().m_128347_("upCost", 800);
				// The texture is set only when the stored level is exactly 3 or 5; tier 4 and
				// tiers 6 and up set none.
				if (entity instanceof SteveEntity _toSet)
					_toSet.setTexture("steve_stone");
			} else {
				if (entity.getPersistentData().m_128459_("level") == 4) {
					entity.getPersistentData().m_128347_("damage",
							24 + 24 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (24 + 24 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
					entity.getPersistentData().m_128347_("upCost", 1000);
				} else if (entity.getPersistentData().m_128459_("level") == 5) {
					entity.getPersistentData().m_128347_("damage",
							35 + 35 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (35 + 35 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
					entity.getPersistentData().m_128347_("upCost", 1200);
					// Tier 5 switches to the 'steve_iron' texture alongside its stat rise.
					if (entity instanceof SteveEntity _toSet)
						_toSet.setTexture("steve_iron");
				} else if (entity.getPersistentData().m_128459_("level") >= 6) {
					entity.getPersistentData().m_128347_("damage",
							50 + 50 * entity.getPersistentData().m_128459_("unitLevel") * 0.1
									+ (50 + 50 * entity.getPersistentData().m_128459_("unitLevel") * 0.1) * entity.getPersistentData().m_128459_("damageBuff"));
					entity.getPersistentData().m_128347_("range", 5 + 5 * entity.getPersistentData().m_128459_("rangeBuff"));
					entity.getPersistentData().m_128347_("spa", 1.5 - 1.5 * entity.getPersistentData().m_128459_("spaBuff"));
				}
			}
		}
	}
}
