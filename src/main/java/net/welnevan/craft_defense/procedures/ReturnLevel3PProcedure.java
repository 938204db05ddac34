/*
 * True when playerLevel is at least 20 and below 30. A level of 30 or more matches none of the
 * three ReturnLevel procedures, and a null entity gives false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnLevel3PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).playerLevel >= 20
				&& entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).playerLevel < 30) {
			return true;
		}
		return false;
	}
}
