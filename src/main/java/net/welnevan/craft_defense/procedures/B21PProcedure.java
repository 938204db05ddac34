/*
 * Returns true only when the entity's lastBeatenAct, read from its player-variables capability or
 * a new PlayerVariables when absent, is at least 21; null gives false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class B21PProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((((CraftDefenseModVariables.PlayerVariables) entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 21)
		) {
			return true;
		}
		return false;
	}
}
