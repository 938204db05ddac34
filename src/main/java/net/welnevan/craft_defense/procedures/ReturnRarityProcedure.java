/*
 * Colors the entity's lastRolledRarity with a section-sign formatting code followed by the rarity
 * name. Rare gets §b, Epic gets §5 and Legendary gets §e.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRarityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// texto starts empty, so any rarity other than the three exact names returns an empty
		// string.
		String texto = "";
		texto = "";
		// The three checks are independent ifs on exact, case-sensitive names, and at most one of
		// them can match a single value. For example, "Epic" yields "§5Epic", while "epic" yields
		// an empty string.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledRarity.equals("Rare")) {
			texto = "§b" + (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledRarity;
		}
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledRarity.equals("Epic")) {
			texto = "§5" + (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledRarity;
		}
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledRarity.equals("Legendary")) {
			texto = "§e" + (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledRarity;
		}
		return texto;
	}
}
