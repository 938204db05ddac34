/*
 * Builds an "XP: wins/winsLUPCap" label from the entity's player variables. Both numbers are
 * rounded to whole digits by DecimalFormat "##".
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnLevelRemainingProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Fractions are dropped with half-even rounding, so a wins value of 7.5 with a cap of 20
		// gives "XP: 8/20".
		return "" + "XP: "
				+ new java.text.DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables()).wins)
				+ "/" + new java.text.DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables()).winsLUPCap);
	}
}
