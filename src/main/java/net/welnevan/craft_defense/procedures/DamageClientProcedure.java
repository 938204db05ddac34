/*
 * Reads the entity's persistent "unitLevel" entry and writes that value back under the same key; a
 * null entity is ignored.
 */
package net.welnevan.craft_defense.procedures;

import net.minecraft.world.entity.Entity;

public class DamageClientProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("unitLevel", (entity.getPersistentData().m_128459_("unitLevel")));
	}
}
