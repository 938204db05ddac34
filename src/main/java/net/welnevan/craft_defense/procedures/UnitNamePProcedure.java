/*
 * Returns the entity's persistent 'unitName' string, or an empty string for a null entity.
 */
package net.welnevan.craft_defense.procedures;

import net.minecraft.world.entity.Entity;

public class UnitNamePProcedure {
	public static String execute(Entity entity) {

		if (entity == null)
			return "";
		return (entity.getPersistentData().m_128461_("unitName"));

	}
}
