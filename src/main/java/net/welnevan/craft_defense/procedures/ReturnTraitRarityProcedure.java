/*
 * Builds a colored label from lastRolledTraitRarity in the entity's player variables, for use in
 * display text.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnTraitRarityProcedure {
	/**
	 * Returns an empty string for a null entity; when the capability is absent, orElse supplies a
	 * fresh PlayerVariables, so the result then depends on that object's default rarity.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Stays empty unless one of the three exact, case-sensitive matches below succeeds, so a
		// value such as "Legendary" or "rare" yields "".
		String rarityColor = "";
		// Each branch reads the capability again and puts a section-sign formatting code before
		// the rarity itself, so "Rare" becomes "§bRare".
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledTraitRarity.equals("Common"))
			rarityColor = "§7"
					+ (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledTraitRarity;
		else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledTraitRarity.equals("Rare"))
			rarityColor = "§b"
					+ (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledTraitRarity;
		else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledTraitRarity.equals("Epic"))
			rarityColor = "§5"
					+ (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledTraitRarity;
		return rarityColor;
	}
}
