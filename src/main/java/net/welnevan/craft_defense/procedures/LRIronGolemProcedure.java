/*
 * Returns true when the entity's lastRolledUnit equals "Iron Golem" exactly, including the space
 * and case; a null entity returns false, and a missing capability falls back to a new
 * PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class LRIronGolemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledUnit.equals("Iron Golem")) {
			return true;
		}
		return false;
	}
}
