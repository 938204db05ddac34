/*
 * Shows the time left for the 3h quest. It uses hours from time2Remaining3 while that value is
 * positive, and otherwise minutes from timeRemaining3.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRemaining3hProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		// A value of 2 gives "2h". At 0 or below, the minute field takes over, so a timeRemaining3
		// of 45 gives "45min".
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).time2Remaining3 > 0) {
			texto = ""
					+ new java.text.DecimalFormat("##").format(
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).time2Remaining3)
					+ "h";
		} else {
			texto = "" + new java.text.DecimalFormat("##").format(
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).timeRemaining3) + "min";
		}
		return texto;
	}
}
