/*
 * Shows the time left for the 24h quest. It uses hours from time2Remaining24 while that value is
 * positive, and otherwise minutes from timeRemaining24.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRemaining24hProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		// A value of 5 gives "5h". At 0 or below, the minute field is shown instead, so a
		// timeRemaining24 of 30 gives "30min".
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).time2Remaining24 > 0) {
			texto = "" + new java.text.DecimalFormat("##").format(
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).time2Remaining24) + "h";
		} else {
			texto = "" + new java.text.DecimalFormat("##").format(
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).timeRemaining24) + "min";
		}
		return texto;
	}
}
