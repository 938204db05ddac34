/*
 * Reports whether the entity's playerLevel is at least 40, so 39 gives false and 40 or more gives
 * true. A null entity yields false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnLevel5PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel >= 40)) {
			return true;
		}
		return false;
	}
}
