/*
 * Shows the time left for the 6h quest. It uses hours from time2Remaining6 while that value is
 * positive, and otherwise minutes from timeRemaining6.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRemaining6hProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		// A value of 4 gives "4h". At 0 or below, the minute field is shown, so a timeRemaining6
		// of 15 gives "15min".
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).time2Remaining6 > 0) {
			texto = "" + new java.text.DecimalFormat("##").format(
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).time2Remaining6) + "h";
		} else {
			texto = "" + new java.text.DecimalFormat("##").format(
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).timeRemaining6) + "min";
		}
		return texto;
	}
}
