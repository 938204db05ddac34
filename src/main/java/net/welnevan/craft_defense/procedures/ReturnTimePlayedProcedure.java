/*
 * Builds a "Total Time Played" line from the entity's day, hour, minute and second counters. Each
 * counter is rounded to a whole number by DecimalFormat "##".
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnTimePlayedProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The four fields are printed as stored, with no carry between units. For example, 1, 2, 3
		// and 4 give "Total Time Played: 1d 2h 3min 4s".
		return "" + "Total Time Played: "
				+ new java.text.DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables()).daysPlayed)
				+ "d "
				+ new java.text.DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables()).hoursPlayed)
				+ "h "
				+ new java.text.DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables()).minutesPlayed)
				+ "min "
				+ new java.text.DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables()).secondsPlayed)
				+ "s";
	}
}
