/*
 * Reports the per-entity skipWaveProcessing capability flag as "SKIP_WAVE_PROCESSING: true" or
 * "false". Without an entity the result is empty; without the capability the value comes from a
 * default-constructed PlayerVariables rather than from stored data.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class D9Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String texttoreturn = "";
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).skipWaveProcessing)) {
			texttoreturn = "SKIP_WAVE_PROCESSING: true";
		} else {
			texttoreturn = "SKIP_WAVE_PROCESSING: false";
		}
		return texttoreturn;
	}
}
