/*
 * Reports whether the entity's playerLevel is at least 30 and below 40. A null entity yields
 * false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnLevel4PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Level 29 gives false, 30 and 39 give true, and 40 gives false.
		if ((((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel >= 30)) && ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel < 40)) {
			return true;
		}
		return false;
	}
}
