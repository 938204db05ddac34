/*
 * Returns true when the entity's lastRolledUnit equals "Enderman" exactly, compared
 * case-sensitively; a null entity returns false, and a missing capability falls back to a new
 * PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class LREndermanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledUnit.equals("Enderman")) {
			return true;
		}
		return false;
	}
}
