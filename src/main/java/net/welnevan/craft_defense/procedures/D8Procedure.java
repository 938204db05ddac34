/*
 * Shows the entity's own playerInGame capability flag as "PLAYER_IN_GAME: true" or "false",
 * separate from the world-wide inGame flag. Null gives "", and a missing capability is read from a
 * new PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class D8Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String texttoreturn = "";
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerInGame)) {
			texttoreturn = "PLAYER_IN_GAME: true";
		} else {
			texttoreturn = "PLAYER_IN_GAME: false";
		}
		return texttoreturn;
	}
}
