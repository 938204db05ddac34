/*
 * Builds the money text for an overlay, or returns an empty string when the entity is null, the
 * map-wide disableGUI is set, or the player's playerInGame is false.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MoneyShowOverlayProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		// A missing capability falls back to a fresh PlayerVariables, so its playerInGame default
		// decides the outcome.
		if ((CraftDefenseModVariables.MapVariables.get(world).disableGUI == false) && (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerInGame) {
			// "#,###" adds grouping and drops fractions, so a moneyIG of 1234567.4 becomes
			// "$1,234,567".
			return "$" + new DecimalFormat("#,###").format((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG);
		}
		return "";
	}
}
