/*
 * Returns true when the entity's playerLevel is 8 or more, so level 7 gives false. A null entity
 * gives false, and a missing capability falls back to new PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ActLockedP3Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((((CraftDefenseModVariables.PlayerVariables) entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel) >= 8)) {
			return true;
		}
		return false;
	}

}
