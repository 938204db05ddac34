/*
 * Returns true only for an exact "Creeper" in the entity's lastRolledUnit, so "Charged Creeper"
 * fails; a null entity returns false, and a missing capability uses a new PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class LRCreeperProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledUnit.equals("Creeper")) {
			return true;
		}
		return false;
	}
}
