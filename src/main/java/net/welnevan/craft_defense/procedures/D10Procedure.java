/*
 * Builds a debug label from the player's lastBeatenAct, formatted with DecimalFormat "##.##" so
 * 5.0 prints as 5 and 2.5 as 2.5; a null entity gives an empty string.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class D10Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "LAST_BEATEN_ACT: " + (new DecimalFormat("##.##")
				.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).lastBeatenAct));
	}
}
