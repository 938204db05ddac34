/*
 * Returns true when the entity's lastRolledUnit equals "Charged Creeper" exactly, so a plain
 * "Creeper" does not match; a null entity returns false, and a missing capability uses a new
 * PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class LRChargedCreeperProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledUnit.equals("Charged Creeper")) {
			return true;
		}
		return false;
	}
}
