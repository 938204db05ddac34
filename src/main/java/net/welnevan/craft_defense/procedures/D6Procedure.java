/*
 * Reports the entity's playerVoted capability flag as "PLAYER_VOTED: true" or "false". A null
 * entity yields an empty string, and for an entity without the capability the flag is read from a
 * freshly made PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class D6Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String texttoreturn = "";
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerVoted)) {
			texttoreturn = "PLAYER_VOTED: true";
		} else {
			texttoreturn = "PLAYER_VOTED: false";
		}
		return texttoreturn;
	}
}
