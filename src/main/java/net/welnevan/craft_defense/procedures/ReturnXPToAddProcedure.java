/*
 * Formats xpToAdd from the entity's player variables as a gain label such as "+40XP".
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnXPToAddProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Pattern "##" rounds away the fraction, so 39.6 prints "+40XP"; a null entity yields an
		// empty string.
		return "+"
				+ new DecimalFormat("##").format(
						(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).xpToAdd)
				+ "XP";
	}
}
