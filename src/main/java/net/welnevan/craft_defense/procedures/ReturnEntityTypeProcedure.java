/*
 * Returns the lastUnitType string from the entity's PlayerVariables, falling back to a fresh
 * default instance when the capability is absent. A null entity gets an empty string.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnEntityTypeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).lastUnitType;
	}
}
