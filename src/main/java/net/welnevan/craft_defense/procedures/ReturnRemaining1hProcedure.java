/*
 * Formats the entity's timeRemaining1 as whole minutes, so 42 gives "42min". A null entity gives
 * an empty string.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRemaining1hProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + new java.text.DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).timeRemaining1) + "min";
	}
}
