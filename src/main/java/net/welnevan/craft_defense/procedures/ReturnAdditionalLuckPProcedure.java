/*
 * Builds a luck label from the entity's additionalChance. It returns an empty string when that
 * value is 1 or less, or when the entity is null.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnAdditionalLuckPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).additionalChance > 1) {
			// The ##.## pattern keeps up to two decimals and drops trailing zeros, so 1.5 gives
			// "1.5x Luck" and 2.0 gives "2x Luck".
			return new DecimalFormat("##.##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).additionalChance) + "x Luck";
		}
		return "";
	}
}
