/*
 * True when playerLevel is from 0 inclusive up to 10 exclusive, so 9.5 counts and 10 does not.
 * Negative levels and a null entity give false. Together with ReturnLevel2P and ReturnLevel3P,
 * this splits levels 0 to below 30 into non-overlapping bands.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnLevel1PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).playerLevel >= 0
				&& entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).playerLevel < 10) {
			return true;
		}
		return false;
	}
}
